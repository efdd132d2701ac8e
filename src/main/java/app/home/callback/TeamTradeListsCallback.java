/*
 * Forwards the list of TeamTradeListBean that loadTradeList receives unchanged to the caller's
 * callback.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamTradeListBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
        // The raw List cast checks only that the object is a List. Element types are not verified
        // here and would fail later, when read.
        accept((List) obj);
        return Unit.INSTANCE;
    }
}
