/*
 * Passes the String result of checkFlow on to the caller's onSuccess function without storing it.
 */
package app.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlowResultForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        forwardResult((String) obj);
        return Unit.INSTANCE;
    }

    public final void forwardResult(String str) {
        // Returns nothing of its own; invoke reports Unit regardless of what onSuccess returns.
        this.callback.invoke(str);
    }

    public FlowResultForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
