/*
 * Wraps another Function1 so it can be passed where a one-argument Kotlin function is expected:
 * invoke casts the Object to ExtendedDataDetailBean, deliverDetail forwards it unchanged to
 * $callback, and Unit is returned.
 */
package app.salesman;

import com.dalbero.zhy.bean.ExtendedDataDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtendedDataDetailCallback extends Lambda implements Function1 {
    public final Function1 $callback;

    public final void deliverDetail(ExtendedDataDetailBean extendedDataDetailBean) {
        this.$callback.invoke(extendedDataDetailBean);
    }

    @Override
    public Object invoke(Object obj) {
        deliverDetail((ExtendedDataDetailBean) obj);
        return Unit.INSTANCE;
    }

    public ExtendedDataDetailCallback(Function1 function1) {
        super(1);
        this.$callback = function1;
    }
}
