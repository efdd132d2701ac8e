/*
 * Forwards the TeamSumBean that loadTeamSum receives unchanged to the caller's one-argument
 * callback.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamSumBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamSumCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public TeamSumCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(TeamSumBean teamSumBean) {
        this.callback.invoke(teamSumBean);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects other types with ClassCastException, and Unit.INSTANCE fills the
        // Function1 return.
        accept((TeamSumBean) obj);
        return Unit.INSTANCE;
    }
}
