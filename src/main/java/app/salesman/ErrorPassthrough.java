/*
 * Adapts an onError function to ErrorMessage input; the cast happens in the generic invoke, the
 * message, null included, goes to onError as it is, and Unit is the result.
 */
package app.salesman;

import com.xs.template.bean.ErrorMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorPassthrough extends Lambda implements Function1 {
    public final Function1 onError;

    public final void invoke(ErrorMessage message) {
        onError.invoke(message);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ErrorMessage) o);
        return Unit.INSTANCE;
    }

    public ErrorPassthrough(Function1 onError) {
        super(1);
        this.onError = onError;
    }
}
