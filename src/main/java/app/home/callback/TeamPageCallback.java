/*
 * Forwards the TeamPageBean from a successful loadTeamPage call unchanged to the caller's
 * callback.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamPageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamPageCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public TeamPageCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(TeamPageBean teamPageBean) {
        this.callback.invoke(teamPageBean);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails with ClassCastException for any non-TeamPageBean value, and null passes
        // through.
        accept((TeamPageBean) obj);
        return Unit.INSTANCE;
    }
}
