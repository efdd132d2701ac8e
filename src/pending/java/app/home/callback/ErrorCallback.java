package app.home.callback;

import com.xs.template.bean.ErrorMessage;

import h.Unit;
import h.f.a.Function1;
import h.f.b.Lambda;

/**
 * Passes the ErrorMessage on to the wrapped handler. An argument of any other type fails the cast
 * in invoke.
 */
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
        accept((ErrorMessage) obj);
        return Unit.INSTANCE;
    }
}
