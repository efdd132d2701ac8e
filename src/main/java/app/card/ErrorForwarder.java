/*
 * Adapter that passes an ErrorMessage unchanged to the Function1 supplied in the constructor and
 * returns Unit, letting a caller's error callback plug in here.
 */
package app.card;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    public final Function1 onError;

    @Override
    public Unit invoke(ErrorMessage it) {
        forwardError(it);
        return Unit.INSTANCE;
    }

    public final void forwardError(ErrorMessage it) {
        this.onError.invoke(it);
    }

    public ErrorForwarder(Function1 onError) {
        super(1);
        this.onError = onError;
    }
}
