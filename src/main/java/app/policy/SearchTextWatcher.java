/*
 * Feeds the trimmed search text to an optional RatePolicyFragment and asks it to reload. With no
 * fragment, every edit is ignored.
 */
package app.policy;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.ui.policy.RatePolicyFragment;

import kotlin.text.StringsKt;

/**
 * The rate template search box: every edit becomes the name filter and the list reloads from
 * page 1.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final RatePolicyFragment fragment;

    public SearchTextWatcher(RatePolicyFragment fragment) {
        this.fragment = fragment;
    }

    /** The older rate policy screen (SwipeActivity) hands in no list: its search filters nothing. */
    public SearchTextWatcher() {
        this(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The no-argument constructor leaves fragment null, which is why this check comes first.
        if (fragment == null) {
            return;
        }
        // Blank input becomes null. For example, "  rate " becomes "rate", while "  " becomes
        // null.
        String keyWord = s != null ? StringsKt.trim(s).toString() : "";
        this.fragment.setKeyWord(keyWord.isEmpty() ? null : keyWord);
        // Runs after setKeyWord, so the reload sees the new filter.
        this.fragment.refreshData(true);
    }
}
