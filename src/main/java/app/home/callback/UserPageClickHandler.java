/*
 * Click callback for a user-page image on the mine fragment. When the fragment has an activity, it
 * passes the activity and an OpenUserPageAction to AuthKt.checkAuth. UserActivity opens only when
 * that action is invoked.
 */
package app.home.callback;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.fragment.MineFragment;

import app.common.AuthKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 用户信息点击>处理器
 */
public final class UserPageClickHandler extends Lambda implements Function1 {
    public final MineFragment fragment;

    public UserPageClickHandler(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The clicked view is cast here but not otherwise used.
        onUserPageClick((ImageView) o);
        return Unit.INSTANCE;
    }

    public final void onUserPageClick(ImageView it) {
        FragmentActivity act = fragment.getActivity();
        if (act != null) {
            AuthKt.checkAuth(act, new OpenUserPageAction(this));// 鉴权
        }
    }
}
