/*
 * Passes a HomeStatisticsBean, as produced for loadHomeStatistics, straight through to the
 * caller's one-argument callback without changing it.
 */
package app.home.callback;

import com.dalbero.zhy.bean.HomeStatisticsBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeStatisticsCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public HomeStatisticsCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(HomeStatisticsBean homeStatisticsBean) {
        this.callback.invoke(homeStatisticsBean);
    }

    @Override
    public Object invoke(Object obj) {
        // A value of any other type fails the cast with ClassCastException, and Unit.INSTANCE
        // satisfies the Function1 return.
        accept((HomeStatisticsBean) obj);
        return Unit.INSTANCE;
    }
}
