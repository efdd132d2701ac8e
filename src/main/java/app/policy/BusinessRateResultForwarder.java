/*
 * Forwards the String result of submitBusinessRate to the caller's onSuccess without storing it on
 * the view model.
 */
package app.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BusinessRateResultForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        forwardResult((String) obj);
        return Unit.INSTANCE;
    }

    public final void forwardResult(String str) {
        // Whatever onSuccess returns is discarded, and invoke always reports Unit.
        this.callback.invoke(str);
    }

    public BusinessRateResultForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
