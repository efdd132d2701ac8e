/*
 * A one-argument Kotlin function that accepts an ErrorMessage, does nothing with it and returns
 * Unit; the shared INSTANCE means no new object is needed per use.
 */
package app.development.merchant;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnoreHandler extends Lambda implements Function1 {
    public static final ErrorIgnoreHandler INSTANCE = new ErrorIgnoreHandler();

    public ErrorIgnoreHandler() {
        super(1);
    }

    /**
     * The empty body drops the error, with no logging and no visible effect.
     */
    public final void handleError(ErrorMessage error) {
    }

    @Override
    public Object invoke(Object item) {
        // A non-null argument of another type fails this cast with ClassCastException, while null
        // passes through.
        handleError((ErrorMessage) item);
        return Unit.INSTANCE;
    }
}
