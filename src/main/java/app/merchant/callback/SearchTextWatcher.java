/*
 * Connects the search box of MerchantManagementActivity to its list request; only afterTextChanged
 * acts.
 */
package app.merchant.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.ui.merchants.MerchantManagementActivity;

/**
 * Every edit of the search box reloads the shop list from page 1; requestList reads the trimmed
 * text itself.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MerchantManagementActivity activity;

    public SearchTextWatcher(MerchantManagementActivity activity) {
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
        // Fires on every edit, including one that clears the box, and always asks for page 1.
        activity.requestList(1);
    }
}
