/*
 * Adapts the wrapped $callback to a one-argument Kotlin function: invoke casts its Object argument
 * to SalesmanDataSumBean, deliver forwards it unchanged, and Unit is returned.
 */
package app.salesman;

import com.dalbero.zhy.bean.SalesmanDataSumBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SalesmanDataSumCallback extends Lambda implements Function1 {
    public final Function1 $callback;

    public final void deliver(SalesmanDataSumBean salesmanDataSumBean) {
        this.$callback.invoke(salesmanDataSumBean);
    }

    @Override
    public Object invoke(Object obj) {
        deliver((SalesmanDataSumBean) obj);
        return Unit.INSTANCE;
    }

    public SalesmanDataSumCallback(Function1 function1) {
        super(1);
        this.$callback = function1;
    }
}
