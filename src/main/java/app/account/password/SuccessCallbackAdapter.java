/*
 * Turns a no-argument action into a one-argument function: invoke casts its argument to
 * CommonBlankRequest, ignores it, runs the stored action and returns Unit.
 */
package app.account.password;

import com.xs.template.bean.CommonBlankRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuccessCallbackAdapter extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public final void handleRequest(CommonBlankRequest it) {
        this.callback.invoke();
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException here; a null argument passes the
        // cast.
        handleRequest((CommonBlankRequest) obj);
        return Unit.INSTANCE;
    }

    public SuccessCallbackAdapter(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }
}
