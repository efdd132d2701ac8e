/*
 * Click handler for an icon on the salesman fragment. It hides the soft keyboard and then, only
 * when the fragment is still attached to an activity, runs an authorization check that is handed
 * an AgentOpenRoleLauncher built from this handler.
 */
package app.team.listener;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalbero.zhy.ui.main.team.MySalesmanFragment;

import app.common.AuthKt;
import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 业务员图标点击处理器
 * 
 * 作用：处理业务员页面图标的点击事件
 */
public final class SalesmanIconClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    
    public final MySalesmanFragment fragment;
    
    public SalesmanIconClickHandler(MySalesmanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public Unit invoke(ImageView imageView) {
        onIconClick(imageView);
        return Unit.INSTANCE;
    }
    
    /**
     * 处理图标点击事件
     * 
     * @param it 点击的图标视图
     */
    public final void onIconClick(ImageView it) {
        Intrinsics.checkNotNullExpressionValue(it, "");
        KeyboardUtils.hideKeyboard(it);
        // getActivity() returns null once the fragment is detached, and in that case the click is
        // dropped without running the check.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AuthKt.checkAuth(activity, new AgentOpenRoleLauncher(this));
        }
    }
}
