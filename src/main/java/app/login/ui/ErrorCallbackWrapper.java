/*
 * Adapts a no-argument action to a one-argument error callback. The received ErrorMessage is cast
 * and then ignored, and the action runs once for every error delivered.
 */
package app.login.ui;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final public class ErrorCallbackWrapper extends Lambda implements Function1 {
    public final Function0 action;

    @Override
    public Object invoke(Object error) {
        // An argument that is not an ErrorMessage throws ClassCastException before the action
        // runs.
        this.onErrorReceived((ErrorMessage) error);
        return Unit.INSTANCE;
    }

    public final void onErrorReceived(ErrorMessage it) {
        this.action.invoke();
    }

    public ErrorCallbackWrapper(Function0 action) {
        super(1);
        this.action = action;
    }
}
