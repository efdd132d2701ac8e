/*
 * Wraps a one-argument callback for team activation counts. A non-null ActivationCountTeamResponse
 * is forwarded unchanged, a null one is dropped without notice, and Unit is returned whatever the
 * callback returns.
 */
package app.home.callback;

import com.dalbero.zhy.bean.ActivationCountTeamResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 激活计数团队回调适配器
 */
public final class ActivationCountTeamCallbackAdapter extends Lambda implements Function1 {
    public final Function1 callback;

    public ActivationCountTeamCallbackAdapter(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        onActivationCountTeam((ActivationCountTeamResponse) o);
        return Unit.INSTANCE;
    }

    public final void onActivationCountTeam(ActivationCountTeamResponse it) {
        if (it != null) {
            callback.invoke(it);
        }
    }
}
