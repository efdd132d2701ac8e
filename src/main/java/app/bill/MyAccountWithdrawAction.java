/*
 * Click handler for the withdrawal button: it opens WithdrawalActivity and finishes the account
 * screen, so going back from withdrawal does not land here. Anko's internalStartActivity builds
 * and starts the intent, and the empty Pair array means no extras are passed.
 */
package app.bill;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.bill.MyAccountActivity;
import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Withdrawal button click action.
 * Navigates to WithdrawalActivity and finishes current activity.
 */
public final class MyAccountWithdrawAction extends Lambda implements Function1 {
    private final MyAccountActivity activity;

    public MyAccountWithdrawAction(MyAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onWithdrawClick(RoundTextView tvBtnWithdrawal) {
        AnkoInternals.internalStartActivity(activity, WithdrawalActivity.class, new Pair[0]);
        activity.finish();
    }

    @Override
    public Object invoke(Object arg) {
        // The argument is cast to RoundTextView, so it must be the withdrawal button's view type.
        onWithdrawClick((RoundTextView) arg);
        return Unit.INSTANCE;
    }
}
