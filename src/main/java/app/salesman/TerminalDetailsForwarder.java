/*
 * Wraps a one-argument function so it receives a SalesmanTerminalDetailsBean: the generic invoke
 * casts its argument, the typed invoke hands it unchanged to onSuccess, and Unit is returned.
 */
package app.salesman;

import com.dalbero.zhy.bean.SalesmanTerminalDetailsBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TerminalDetailsForwarder extends Lambda implements Function1 {
    public final Function1 onSuccess;

    public final void invoke(SalesmanTerminalDetailsBean bean) {
        onSuccess.invoke(bean);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SalesmanTerminalDetailsBean) o);
        return Unit.INSTANCE;
    }

    public TerminalDetailsForwarder(Function1 onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }
}
