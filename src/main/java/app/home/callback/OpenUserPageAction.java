/*
 * Action that UserPageClickHandler hands to AuthKt.checkAuth. When invoked, it opens UserActivity
 * with no extras. It uses the fragment's activity at that moment, not the one seen at click time.
 */
package app.home.callback;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.my.UserActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 打开用户信息页面
 */
public final class OpenUserPageAction extends Lambda implements Function0 {
    public final UserPageClickHandler handler;

    public OpenUserPageAction(UserPageClickHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        openUserPage();
        return Unit.INSTANCE;
    }

    public final void openUserPage() {
        FragmentActivity act = handler.fragment.getActivity();
        // The launch is skipped if the fragment has lost its activity by the time the action runs.
        if (act != null) {
            AnkoInternals.internalStartActivity(act, UserActivity.class, new Pair[0]); // 用户信息
        }
    }
}
