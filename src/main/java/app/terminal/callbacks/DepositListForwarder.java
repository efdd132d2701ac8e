/*
 * Wraps a one-argument Kotlin callback. invoke casts its argument to a list of deposit beans, and
 * forward hands that list unchanged to the wrapped callback. invoke then returns Unit.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.DepositListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DepositListForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1 callback;

    public DepositListForwarder(Function1 cb) {
        super(1);
        this.callback = cb;
    }

    @Override
    public Unit invoke(Object o) {
        // This cast checks only that the argument is a List. Element types are erased, so a list
        // of other beans still gets through to the callback.
        List<DepositListBean> list = (List) o;
        this.forward(list);
        return Unit.INSTANCE;
    }

    public final void forward(List<DepositListBean> l) {
        callback.invoke(l);
    }
}
