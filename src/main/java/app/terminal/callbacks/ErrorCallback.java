/*
 * Adapts a one-argument Kotlin callback so that the raw argument is cast to ErrorMessage and
 * passed unchanged to the wrapped onError function, always returning Unit.
 */
package app.terminal.callbacks;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function1 errorCallback;

    public ErrorCallback(Function1 onError) {
        super(1);
        this.errorCallback = onError;
    }

    @Override
    public Unit invoke(Object o) {
        // A null argument passes the cast and reaches the wrapped function as null.
        onError((ErrorMessage)o);
        return Unit.INSTANCE;
    }

    public final void onError(ErrorMessage error) {
        errorCallback.invoke(error);
    }
}
