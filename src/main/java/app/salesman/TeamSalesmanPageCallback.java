/*
 * Adapts the wrapped $callback to a one-argument Kotlin function: invoke casts the incoming Object
 * to TeamSalesmanPageBean, deliverPage passes it on unchanged, and Unit is returned.
 */
package app.salesman;

import com.dalbero.zhy.bean.TeamSalesmanPageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamSalesmanPageCallback extends Lambda implements Function1 {
    public final Function1 $callback;

    public final void deliverPage(TeamSalesmanPageBean teamSalesmanPageBean) {
        this.$callback.invoke(teamSalesmanPageBean);
    }

    @Override
    public Object invoke(Object obj) {
        deliverPage((TeamSalesmanPageBean) obj);
        return Unit.INSTANCE;
    }

    public TeamSalesmanPageCallback(Function1 function1) {
        super(1);
        this.$callback = function1;
    }
}
