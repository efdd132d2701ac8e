package app.home.callback;

import com.dalbero.zhy.bean.TeamTradeListBean;

import h.Unit;
import h.f.a.Function1;
import h.f.b.Lambda;

/**
 * Single-item counterpart of TeamTradeListsCallback. It forwards one TeamTradeListBean rather than
 * a list.
 */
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
        accept((TeamTradeListBean) obj);
        return Unit.INSTANCE;
    }
}
