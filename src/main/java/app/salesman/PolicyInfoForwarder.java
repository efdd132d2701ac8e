/*
 * Wraps a one-argument function so it receives a list of SalesmanDetailsPolicyInfoBean: the
 * generic invoke casts its argument, the typed invoke passes the list unchanged to onSuccess, and
 * Unit is returned.
 */
package app.salesman;

import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class PolicyInfoForwarder extends Lambda implements Function1 {
    public final Function1 onSuccess;

    public final void invoke(List<SalesmanDetailsPolicyInfoBean> list) {
        onSuccess.invoke(list);
    }

    @Override
    public Object invoke(Object o) {
        invoke((List<SalesmanDetailsPolicyInfoBean>) o);
        return Unit.INSTANCE;
    }

    public PolicyInfoForwarder(Function1 onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }
}
