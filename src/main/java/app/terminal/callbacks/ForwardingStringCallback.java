/*
 * invoke casts its untyped argument to a String and hands it to forward, which calls the
 * downstream callback with the same value. invoke returns Unit whatever that callback returns.
 */
package app.terminal.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 转发方式包装器，用于将字符串回调转发给提供的函数引用。
 */
public final class ForwardingStringCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /** 下游回调，由本包装器转发调用。 */
    public final Function1 callback;

    /**
     * 构造转发包装器。
     * @param cb 下游的回调函数。
     */
    public ForwardingStringCallback(Function1 cb) {
        super(1);
        this.callback = cb;
    }

    @Override
    public Unit invoke(Object o) {
        // A non-String argument throws ClassCastException here, and the downstream callback is not
        // reached.
        this.forward((String) o);
        return Unit.INSTANCE;
    }

    /**
     * 将字符串通过下游回调转发出去。
     * @param str 传入待转发的字符串内容。
     */
    public final void forward(String str) {
        callback.invoke(str);
    }
}
