/*
 * Forwards the TeamTradeInfoBean that loadTradeInfo receives unchanged to the caller's
 * one-argument callback.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamTradeInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamTradeInfoCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public TeamTradeInfoCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(TeamTradeInfoBean teamTradeInfoBean) {
        this.callback.invoke(teamTradeInfoBean);
    }

    @Override
    public Object invoke(Object obj) {
        // A value of the wrong type fails here with ClassCastException before the callback is
        // reached, and null is passed on as is.
        accept((TeamTradeInfoBean) obj);
        return Unit.INSTANCE;
    }
}
