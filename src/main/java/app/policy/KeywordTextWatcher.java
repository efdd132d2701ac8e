/*
 * Acts only once an edit is complete; the before and on callbacks do nothing.
 */
package app.policy;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.ui.policy.AllocationMerchantsActivity;

import kotlin.text.StringsKt;

/**
 * The search box of the allocation list: every edit becomes the name-or-number filter and the list
 * of sub-agents or merchants reloads.
 */
public final class KeywordTextWatcher implements TextWatcher {
    public final AllocationMerchantsActivity activity;

    public KeywordTextWatcher(AllocationMerchantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming first makes blank input count as no filter. For example, " ab " becomes "ab",
        // while "   " trims to nothing and is passed on as null.
        String keyWord = s != null ? StringsKt.trim(s).toString() : "";
        AllocationMerchantsActivity.setKeyWord(this.activity, keyWord.isEmpty() ? null : keyWord);
        // The keyword is set before refreshData runs, so the reload uses the new filter.
        AllocationMerchantsActivity.refreshData(this.activity, true);
    }
}
