/*
 * Adapts a one-argument callback to a no-argument success function: the argument is cast to
 * Boolean and then ignored, so the wrapped function runs for true, false or null alike.
 */
package app.terminal.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function0 callback;

    public SuccessCallback(Function0 onSuccess) {
        super(1);
        this.callback = onSuccess;
    }

    @Override
    public Unit invoke(Object o) {
        // The cast still throws ClassCastException for a non-Boolean argument before the callback
        // runs.
        onResult((Boolean)o);
        return Unit.INSTANCE;
    }

    public final void onResult(Boolean flag) {
        callback.invoke();
    }
}
