/*
 * Forwards the String result of checkTarget directly to the caller's onSuccess function, storing
 * nothing on the view model.
 */
package app.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetResultForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        // A non-String result fails at this cast, while null passes through.
        forwardResult((String) obj);
        return Unit.INSTANCE;
    }

    public final void forwardResult(String str) {
        this.callback.invoke(str);
    }

    public TargetResultForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
