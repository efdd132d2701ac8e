/*
 * Adapts a one-argument error callback so it can be passed where a raw Kotlin function is
 * expected. invoke casts its argument to ErrorMessage, forwards it unchanged to errorCallback and
 * returns Unit.
 */
package app.home.callback;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final Function1 errorCallback;

    public ErrorMessageHandler(Function1 errorCallback) {
        super(1);
        this.errorCallback = errorCallback;
    }

    @Override
    public Object invoke(Object obj) {
        notifyError((ErrorMessage) obj);
        return Unit.INSTANCE;
    }

    public final void notifyError(ErrorMessage errorMessage) {
        this.errorCallback.invoke(errorMessage);
    }
}
