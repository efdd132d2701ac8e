package app.salesman;

import com.dalbero.zhy.bean.SalesmanTerminalDetailsBean;

import h.f.a.Function1;
import h.f.b.Lambda;
import h.Unit;

/**
 * Passes loaded terminal details on to the onSuccess function it wraps.
 */
public final class TerminalDetailsForwarder extends Lambda implements Function1 {
    public final Function1 onSuccess;

    public final void invoke(SalesmanTerminalDetailsBean bean) {
        onSuccess.invoke(bean);
    }

    @Override
    public Object invoke(Object o) {
        // A wrong argument type throws ClassCastException.
        invoke((SalesmanTerminalDetailsBean) o);
        return Unit.INSTANCE;
    }

    public TerminalDetailsForwarder(Function1 onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }
}
