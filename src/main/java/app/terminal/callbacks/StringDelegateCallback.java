/*
 * Wraps a one-argument function so it can be passed as a Function1. Each argument is cast to
 * String and forwarded, and the wrapped function's own return value is discarded in favour of
 * Unit.
 */
package app.terminal.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringDelegateCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public StringDelegateCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void forwardString(String str) {
        this.callback.invoke(str);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        forwardString((String) obj);
        return Unit.INSTANCE;
    }
}
