/*
 * Casts the raw argument to String and passes it unchanged to the wrapped untyped function,
 * returning Unit.
 */
package app.terminal.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function1 callback;

    public StringCallback(Function1 onSuccess) {
        super(1);
        this.callback = onSuccess;
    }

    @Override
    public Unit invoke(Object o) {
        // A non-String argument throws ClassCastException here; null passes the cast.
        onString((String)o);
        return Unit.INSTANCE;
    }

    public final void onString(String id) {
        callback.invoke(id);
    }
}
