/*
 * Zero-argument action run through the account card's auth check. If the fragment still has an
 * activity, it starts MyAccountActivity, passing as extras the profit and deposit data that
 * AccountBalanceHandler last stored on the fragment.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.bill.MyAccountActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 打开我的账户
 */
public final class OpenAccountAction extends Lambda implements Function0 {
    public final AccountCardClickHandler handler;

    public OpenAccountAction(AccountCardClickHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        openAccount();
        return Unit.INSTANCE;
    }

    public final void openAccount() {
        FragmentActivity act = handler.fragment.getActivity();
        if (act == null) {
            return;
        }
        // The extras use the keys fenRun_account and deposit_account; both values are null when
        // the last balance bean was null.
        AnkoInternals.internalStartActivity(act, MyAccountActivity.class, new Pair[]{TuplesKt.to("fenRun_account", handler.fragment.fenRunData), TuplesKt.to("deposit_account", handler.fragment.depositData)});
        // 我的账户
    }
}
