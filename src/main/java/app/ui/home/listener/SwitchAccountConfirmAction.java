/*
 * Runs after the service-provider switch request completes. It reaches SwitchAccountActivity
 * through the listener that sent the request, reports success and closes the screen.
 */
package app.ui.home.listener;

import com.dalbero.zhy.ui.main.home.SwitchAccountActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 切换账号请求完成后的回调：返回 RESULT_OK 并关闭页面。
 */
public final class SwitchAccountConfirmAction extends Lambda implements Function0 {

    public final SwitchAccountChildSelectListener listener;

    public SwitchAccountConfirmAction(SwitchAccountChildSelectListener listener) {
        super(0);
        this.listener = listener;
    }

    public final void confirm() {
        SwitchAccountActivity switchAccountActivity = this.listener.activity;
        // -1 is Activity.RESULT_OK, and it is set before finish so the caller receives it.
        switchAccountActivity.setResult(-1);
        switchAccountActivity.finish();
    }

    @Override
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }
}
