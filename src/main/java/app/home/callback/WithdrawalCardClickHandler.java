/*
 * Click callback for the withdrawal button on the mine fragment. It passes the fragment's activity
 * and an OpenWithdrawalAction to AuthKt.checkAuth, so the withdrawal page opens only when that
 * action is invoked.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.main.fragment.MineFragment;

import app.common.AuthKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 提现点击>处理器
 */
public final class WithdrawalCardClickHandler extends Lambda implements Function1 {
    public final MineFragment fragment;

    public WithdrawalCardClickHandler(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        onWithdrawalCardClick((RoundTextView) o);
        return Unit.INSTANCE;
    }

    public final void onWithdrawalCardClick(RoundTextView it) {
        FragmentActivity act = fragment.getActivity();
        if (act == null) {// 上下文
            return;
        }
        // A fresh action is made per click, reaching the fragment through this handler.
        AuthKt.checkAuth(act, new OpenWithdrawalAction(this));
    }
}
