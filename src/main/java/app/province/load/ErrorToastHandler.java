/*
 * Shows an error message's content as a toast through one shared callback instance; the generic
 * invoke casts its argument to ErrorMessage, calls the typed overload and returns Unit.
 */
package app.province.load;

import com.xs.template.bean.ErrorMessage;

import app.common.utils.ViewUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorToastHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ErrorToastHandler INSTANCE = new ErrorToastHandler();

    public ErrorToastHandler() {
        super(1);
    }

    public final void invoke(ErrorMessage message) {
        // A null message passes null to showToast instead of throwing.
        ViewUtilsKt.showToast(message != null ? message.getContent() : null);
    }

    @Override
    public Unit invoke(Object o) {
        invoke((ErrorMessage) o);
        return Unit.INSTANCE;
    }
}
