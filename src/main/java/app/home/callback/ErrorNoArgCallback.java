/*
 * Turns an error notification into a plain no-argument call. The ErrorMessage is dropped, so the
 * receiver learns that a failure happened but not why.
 */
package app.home.callback;

import com.xs.template.bean.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorNoArgCallback extends Lambda implements Function1 {
    public final Function0 callback;

    public ErrorNoArgCallback(Function0 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(ErrorMessage errorMessage) {
        this.callback.invoke();
    }

    @Override
    public Object invoke(Object obj) {
        // This returns Unit.INSTANCE because the Function1 contract needs a value even though the
        // callback produces none.
        accept((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
