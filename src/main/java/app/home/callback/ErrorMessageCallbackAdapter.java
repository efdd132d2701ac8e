/*
 * Adapts a one-argument callback to ErrorMessage values. Unlike the activation-count adapters, it
 * forwards every value, null included, and returns Unit regardless of the callback's result.
 */
package app.home.callback;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 错误消息回调适配器
 */
public final class ErrorMessageCallbackAdapter extends Lambda implements Function1 {
    public final Function1 callback;

    public ErrorMessageCallbackAdapter(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        onErrorMessage((ErrorMessage) o);
        return Unit.INSTANCE;
    }

    public final void onErrorMessage(ErrorMessage it) {
        callback.invoke(it);
    }
}
