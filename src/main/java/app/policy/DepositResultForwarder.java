/*
 * Forwards the String result of checkDeposit to the caller's onSuccess, leaving view-model state
 * untouched.
 */
package app.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepositResultForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        // A non-String result fails on this cast before onSuccess is reached.
        forwardResult((String) obj);
        return Unit.INSTANCE;
    }

    public final void forwardResult(String str) {
        this.callback.invoke(str);
    }

    public DepositResultForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
