/*
 * Casts the argument given to invoke to an ErrorMessage and passes it through forwardError to the
 * delegate callback. invoke then reports Unit, so the error takes no other path through this
 * class.
 */
package app.terminal.callbacks;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 错误转发器。
 *
 * 将接收到的错误消息通过委托回调转发给下游。
 */
public final class ErrorForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    /** 委托回调，由调用方提供用于接收错误消息。 */
    public final Function1 callback;

    /**
     * 构造一个错误转发器。
     * @param cb 用于接收转发后错误消息的回调函数。
     */
    public ErrorForwarder(Function1 cb) {
        super(1);
        this.callback = cb;
    }

    @Override
    public Unit invoke(Object o) {
        this.forwardError((ErrorMessage) o);
        return Unit.INSTANCE;
    }

    /**
     * This method does not filter or transform anything; whatever the delegate does with a null
     * error message is left to the delegate.
     */
    public final void forwardError(ErrorMessage e) {
        callback.invoke(e);
    }
}
