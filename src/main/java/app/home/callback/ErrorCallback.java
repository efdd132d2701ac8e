/*
 * Forwards an ErrorMessage unchanged to a caller-supplied one-argument callback, so it can be
 * passed wherever an untyped Function1 is required.
 */
package app.home.callback;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public ErrorCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(ErrorMessage errorMessage) {
        this.callback.invoke(errorMessage);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than an ErrorMessage or null
        // arrives.
        accept((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
