package app.withdrawal;

import androidx.activity.result.ActivityResult;

import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

public final class WithdrawalResultListener<O> implements c.a.b.b_2<ActivityResult> {
    public final WithdrawalActivity activity;

    @Override
    public final void u(ActivityResult result) {
        WithdrawalActivity.callLoadCards(this.activity);
    }

    public WithdrawalResultListener(WithdrawalActivity withdrawalActivity) {
        this.activity = withdrawalActivity;
    }
}
