/*
 * Action that WithdrawalCardClickHandler passes through AuthKt.checkAuth. On invocation it starts
 * WithdrawalActivity with no extras, using the fragment's current activity.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.withdrawal.WithdrawalActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 打开提现页面回调
 */
public final class OpenWithdrawalAction extends Lambda implements Function0 {
    public final WithdrawalCardClickHandler handler;

    public OpenWithdrawalAction(WithdrawalCardClickHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        openWithdrawal();
        return Unit.INSTANCE;
    }

    public final void openWithdrawal() {
        FragmentActivity act = handler.fragment.getActivity();
        // The activity is fetched again here rather than reused from the click. If the fragment
        // was detached in between, the action ends here.
        if (act == null) {
            return;
        }
        AnkoInternals.internalStartActivity(act, WithdrawalActivity.class, new Pair[0]); // 提现
    }
}
