/*
 * Result handler for checkBusinessRate: casts the result to CheckBusinessRateResponse and hands it
 * to the caller's onSuccess function.
 */
package app.policy;

import com.dalbero.zhy.bean.CheckBusinessRateResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckRateResultForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        forwardBusinessRate((CheckBusinessRateResponse) obj);
        return Unit.INSTANCE;
    }

    /**
     * The method name matches the other forwarder's, but the type here is the check response, not
     * BusinessRateBean.
     */
    public final void forwardBusinessRate(CheckBusinessRateResponse checkBusinessRateResponse) {
        this.callback.invoke(checkBusinessRateResponse);
    }

    public CheckRateResultForwarder(Function1 function1) {
        super(1);
        this.callback = function1;
    }
}
