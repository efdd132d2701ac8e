/*
 * Casts the raw argument to a list of SalesmanPolicyResponse and passes it straight to the success
 * function, returning Unit.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SalesmanPolicyCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function1<? super List<SalesmanPolicyResponse>, Unit> callback;

    public SalesmanPolicyCallback(Function1<? super List<SalesmanPolicyResponse>, Unit> onSuccess) {
        super(1);
        this.callback = onSuccess;
    }

    @Override
    public Unit invoke(Object o) {
        deliverSalesmanPolicies((List<SalesmanPolicyResponse>)o);
        return Unit.INSTANCE;
    }

    public final void deliverSalesmanPolicies(List<SalesmanPolicyResponse> resp) {
        // Null and empty lists are forwarded unchanged, and because of erasure the element types
        // are not checked before the hand-off.
        callback.invoke(resp);
    }
}
