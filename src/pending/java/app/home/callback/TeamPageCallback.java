package app.home.callback;

import com.dalbero.zhy.bean.TeamPageBean;

import h.Unit;
import h.f.a.Function1;
import h.f.b.Lambda;

/**
 * Adapts a typed TeamPageBean handler to Function1. invoke casts its argument, so any other type
 * throws ClassCastException.
 */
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
        accept((TeamPageBean) obj);
        return Unit.INSTANCE;
    }
}
