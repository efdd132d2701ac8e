package app.salesman;

import com.xs.template.bean.ErrorMessage;

import h.f.a.Function1;
import h.f.b.Lambda;
import h.Unit;

/**
 * Passes a request error on to the onError function it wraps.
 */
public final class ErrorPassthrough extends Lambda implements Function1 {
    public final Function1 onError;

    public final void invoke(ErrorMessage message) {
        // A null onError throws NullPointerException here.
        onError.invoke(message);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ErrorMessage) o);
        return Unit.INSTANCE;
    }

    public ErrorPassthrough(Function1 onError) {
        super(1);
        this.onError = onError;
    }
}
