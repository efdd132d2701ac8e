/*
 * Activity-result callback that calls WithdrawalActivity.invokeLoadCards for the activity it
 * holds, whatever result comes back, including a cancel.
 */
package app.withdrawal;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

public final class WithdrawalResultListener implements ActivityResultCallback<ActivityResult> {
    public final WithdrawalActivity activity;

    @Override
    public final void onActivityResult(ActivityResult result) {
        // result is never read, so the result code and data make no difference.
        WithdrawalActivity.invokeLoadCards(this.activity);
    }

    public WithdrawalResultListener(WithdrawalActivity withdrawalActivity) {
        this.activity = withdrawalActivity;
    }
}
