/*
 * Delivers a single TeamTradeListBean for loadTradeDetail. This differs from
 * TeamTradeListsCallback, which carries a whole list.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamTradeListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamTradeListCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public TeamTradeListCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(TeamTradeListBean teamTradeListBean) {
        this.callback.invoke(teamTradeListBean);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast to TeamTradeListBean throws for other types, and Unit.INSTANCE satisfies
        // Function1's return value.
        accept((TeamTradeListBean) obj);
        return Unit.INSTANCE;
    }
}
