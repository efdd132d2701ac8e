/*
 * JsBridge's constructor runs this on an IO thread. It keeps checking the activity until it
 * reports finishing, then unregisters the bridge from EventBus so the bridge stops receiving
 * WebEvents.
 */
package app.web;

import com.xs.template.base.BaseWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class FinishWaiter extends Lambda implements Function0 {
    private final JsBridge bridge;
    private final BaseWebActivity activity;

    @Override
    public Object invoke() {
        waitForFinish();
        return Unit.INSTANCE;
    }

    public final void waitForFinish() {
        // 等待页面关闭后注销事件订阅
        while(!activity.isFinishing()) {
            ;
        }
        EventBus.getDefault().unregister(bridge);
    }

    public FinishWaiter(JsBridge bridge, BaseWebActivity activity) {
        // Arity 0, for Kotlin's Function0.
        super(0);
        this.bridge = bridge;
        this.activity = activity;
    }
}
