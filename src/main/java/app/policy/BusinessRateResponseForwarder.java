/*
 * Passes the BusinessRateBean produced for queryBusinessRate directly to the caller's onSuccess
 * function, keeping the view model free of that state.
 */
package app.policy;

import com.dalbero.zhy.bean.BusinessRateBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BusinessRateResponseForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        // A non-null result of another type fails here with ClassCastException before the callback
        // runs.
        forwardBusinessRate((BusinessRateBean) obj);
        return Unit.INSTANCE;
    }

    public final void forwardBusinessRate(BusinessRateBean businessRateBean) {
        this.callback.invoke(businessRateBean);
    }

    public BusinessRateResponseForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
