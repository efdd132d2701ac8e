/*
 * Click callback for the account card on the mine fragment. While the fragment still has an
 * activity, it passes that activity and an OpenAccountAction to AuthKt.checkAuth. The account page
 * opens only when that action is invoked.
 */
package app.home.callback;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.fragment.MineFragment;

import app.common.AuthKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 我的账户点击>处理器
 */
public final class AccountCardClickHandler extends Lambda implements Function1 {
    public final MineFragment fragment;

    public AccountCardClickHandler(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        onAccountCardClick((RelativeLayout) o);
        return Unit.INSTANCE;
    }

    public final void onAccountCardClick(RelativeLayout it) {
        FragmentActivity act = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the click is then dropped.
        if (act == null) {// 上下文
            return;
        }
        AuthKt.checkAuth(act, new OpenAccountAction(this));
    }
}
