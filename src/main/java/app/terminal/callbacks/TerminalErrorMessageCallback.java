/*
 * Adapts the wrapped callback to a one-argument Kotlin function: invoke casts the incoming Object
 * to ErrorMessage, deliverError forwards it unchanged, and Unit is returned.
 */
package app.terminal.callbacks;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TerminalErrorMessageCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public final void deliverError(ErrorMessage errorMessage) {
        this.callback.invoke(errorMessage);
    }

    @Override
    public Unit invoke(Object obj) {
        deliverError((ErrorMessage) obj);
        return Unit.INSTANCE;
    }

    public TerminalErrorMessageCallback(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
