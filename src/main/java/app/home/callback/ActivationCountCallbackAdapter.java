/*
 * Wraps a one-argument callback so that it gets ActivationCountResponse values only when they are
 * non-null. A null result is dropped silently and the wrapped callback never hears of it.
 */
package app.home.callback;

import com.dalbero.zhy.bean.ActivationCountResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 激活计数回调适配器
 */
public final class ActivationCountCallbackAdapter extends Lambda implements Function1 {
    public final Function1 callback;

    public ActivationCountCallbackAdapter(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        onActivationCount((ActivationCountResponse) o);
        // Returns Unit whatever the wrapped callback returns.
        return Unit.INSTANCE;
    }

    public final void onActivationCount(ActivationCountResponse it) {
        if (it != null) {
            callback.invoke(it);
        }
    }
}
