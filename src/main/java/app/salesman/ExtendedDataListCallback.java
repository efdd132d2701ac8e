/*
 * Wraps another Function1: invoke casts its Object argument to a List of ExtendedDataBean,
 * deliverList hands it unchanged to $callback, and Unit is returned as Function1 requires.
 */
package app.salesman;

import com.dalbero.zhy.bean.ExtendedDataBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ExtendedDataListCallback extends Lambda implements Function1 {
    public final Function1 $callback;

    public final void deliverList(List<ExtendedDataBean> list) {
        this.$callback.invoke(list);
    }

    @Override
    public Object invoke(Object obj) {
        deliverList((List) obj);
        return Unit.INSTANCE;
    }

    public ExtendedDataListCallback(Function1 function1) {
        super(1);
        this.$callback = function1;
    }
}
