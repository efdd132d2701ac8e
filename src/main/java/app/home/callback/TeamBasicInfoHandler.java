/*
 * Casts a raw result to TeamBasicInInfoBean and forwards it unchanged, null included, to the
 * wrapped callback. invoke returns Unit so the object can serve as a one-argument Kotlin function.
 */
package app.home.callback;

import com.dalbero.zhy.bean.TeamBasicInInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamBasicInfoHandler extends Lambda implements Function1 {
    public final Function1 callback;

    public TeamBasicInfoHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        notifySuccess((TeamBasicInInfoBean) obj);
        return Unit.INSTANCE;
    }

    public final void notifySuccess(TeamBasicInInfoBean teamBasicInInfoBean) {
        this.callback.invoke(teamBasicInInfoBean);
    }
}
