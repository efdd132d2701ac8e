/*
 * Listens on the deposit input of WithdrawalActivity and, after every edit, calls the activity's
 * account-type update and then its button refresh.
 */
package app.main.core.ui.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

/**
 * Watches the deposit amount: any change sets the account type again and drops the last quote, so
 * confirm stays off until a new quote arrives.
 */
public final class DepositTextWatcher implements TextWatcher {
    public final WithdrawalActivity activity;

    public DepositTextWatcher(WithdrawalActivity activity) {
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
        // The edited text is not read here. Each change, a programmatic setText included, triggers
        // both calls in this order.
        WithdrawalActivity.invokeUpdateAccountType(activity);
        WithdrawalActivity.invokeRefreshBtn(activity);
    }
}
