/*
 * Error callback that ignores the ErrorMessage it gets; it holds no state, so one shared INSTANCE
 * serves every caller.
 */
package app.login.ui;

import com.xs.template.bean.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyErrorCallback extends Lambda<Unit> implements Function1<ErrorMessage, Unit> {
    public static final EmptyErrorCallback INSTANCE = new EmptyErrorCallback();

    public EmptyErrorCallback() {
        super(1);
    }

    @Override
    public Unit invoke(ErrorMessage errorMessage) {
        onError(errorMessage);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing, so a failed login reported here leaves the screen as it was.
     */
    public final void onError(ErrorMessage errorMessage) {
    }
}
