/*
 * Links the search box of SelectRateTemplateActivity to its template request, acting only after
 * the text changes.
 */
package app.merchant.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;

/**
 * Every edit of the search box reloads the rate templates; request reads the trimmed text
 * itself.
 */
public final class TemplateSearchWatcher implements TextWatcher {
    public final SelectRateTemplateActivity activity;

    public TemplateSearchWatcher(SelectRateTemplateActivity activity) {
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
        // Called once per edit with no arguments; the typed text is not passed along.
        activity.request();
    }
}
