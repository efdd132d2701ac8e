/*
 * Wraps a one-argument Kotlin callback for policy item lists. invoke casts its argument to a list
 * of PolicyItemResponse, and forward passes the same list object to the wrapped callback.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.PolicyItemResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PolicyItemsForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public PolicyItemsForwarder(Function1 cb) {
        super(1);
        this.callback = cb;
    }

    @Override
    public Unit invoke(Object o) {
        List<PolicyItemResponse> list = (List) o;
        this.forward(list);
        return Unit.INSTANCE;
    }

    public final void forward(List<PolicyItemResponse> l) {
        callback.invoke(l);
    }
}
