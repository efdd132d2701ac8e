/*
 * Wraps a one-argument function so it receives a TeamSumBean: the generic invoke casts its
 * argument and the typed invoke hands it unchanged to onSuccess, returning Unit.
 */
package app.salesman;

import com.dalbero.zhy.bean.TeamSumBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TeamSumForwarder extends Lambda implements Function1 {
    public final Function1 onSuccess;

    public final void invoke(TeamSumBean bean) {
        onSuccess.invoke(bean);
    }

    @Override
    public Object invoke(Object o) {
        invoke((TeamSumBean) o);
        return Unit.INSTANCE;
    }

    public TeamSumForwarder(Function1 onSuccess) {
        super(1);
        this.onSuccess = onSuccess;
    }
}
