/*
 * Wraps a one-argument function so it receives a SalesmanDetailsBasicInfoBean: the generic invoke
 * casts its argument, the typed invoke passes it unchanged to onSuccess, and Unit is returned
 * whatever that function yields.
 */
package app.salesman;

import com.dalbero.zhy.bean.SalesmanDetailsBasicInfoBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BasicInfoForwarder extends Lambda implements Function1 {
    public final Function1 onSuccess;

    public final void invoke(SalesmanDetailsBasicInfoBean bean) {
        onSuccess.invoke(bean);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SalesmanDetailsBasicInfoBean) o);
        return Unit.INSTANCE;
    }

    public BasicInfoForwarder(Function1 onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }
}
