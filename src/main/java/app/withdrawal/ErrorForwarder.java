/*
 * Passes each ErrorMessage unchanged to the wrapped callback. Unlike FailureResultMapper, it does
 * not turn the error into a CustomResultBean.
 */
package app.withdrawal;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    public final Function1 callback;

    @Override
    public Unit invoke(ErrorMessage errorMessage) {
        forwardError(errorMessage);
        return Unit.INSTANCE;
    }

    public final void forwardError(ErrorMessage errorMessage) {
        this.callback.invoke(errorMessage);
    }

    /**
     * Arity 1 matches the single ErrorMessage parameter.
     */
    public ErrorForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
