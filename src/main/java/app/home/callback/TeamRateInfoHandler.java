/*
 * Forwards a raw result as a list of TeamRateInfoBean to the wrapped callback without checking for
 * null or element types. Any non-List argument throws ClassCastException in invoke.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamRateInfoBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamRateInfoHandler extends Lambda implements Function1 {
    public final Function1 callback;

    public TeamRateInfoHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        notifySuccess((List) obj);
        return Unit.INSTANCE;
    }

    public final void notifySuccess(List<TeamRateInfoBean> list) {
        this.callback.invoke(list);
    }
}
