package app.team.listener;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.team.MyMemberFragment;

import app.common.AuthKt;
import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 成员导航处理器
 * 负责处理成员页面的导航逻辑
 */
public final class MemberNavigationHandler extends Lambda implements Function1 {

    public final MyMemberFragment fragment;
    
    public MemberNavigationHandler(MyMemberFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The keyboard is hidden first. The launch is handed to AuthKt.checkAuth rather than
     * started directly. With no activity attached, the click does nothing.
     */
    public final void onNavigateClick(ImageView imageView) {
        Intrinsics.checkNotNullExpressionValue(imageView, "it");
        KeyboardUtils.hideKeyboard(imageView);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AuthKt.checkAuth(activity, new LaunchDevelopmentTeamHandler(this));
        }
    }
    
    @Override
    public Object invoke(Object obj) {
        onNavigateClick((ImageView) obj);
        return Unit.INSTANCE;
    }
}
