/*
 * Passes a CheckUserBean unchanged to a wrapped one-argument function, discards that function's
 * return value and returns Unit instead.
 */
package app.development.team;

import com.dalbero.zhy.bean.CheckUserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckUserForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    public CheckUserForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void forward(CheckUserBean bean) {
        callback.invoke(bean);
    }

    @Override
    public Object invoke(Object item) {
        // A null item passes through the cast and reaches the callback as null.
        forward((CheckUserBean) item);
        return Unit.INSTANCE;
    }
}
