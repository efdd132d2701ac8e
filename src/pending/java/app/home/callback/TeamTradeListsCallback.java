package app.home.callback;

import com.dalbero.zhy.bean.TeamTradeListBean;

import java.util.List;

import h.Unit;
import h.f.a.Function1;
import h.f.b.Lambda;

public final class TeamTradeListsCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public TeamTradeListsCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(List<TeamTradeListBean> list) {
        this.callback.invoke(list);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast is to the raw List, so the element types of the list are not checked here.
        accept((List) obj);
        return Unit.INSTANCE;
    }
}
