/*
 * Passes the SwitchAccountRoleBean that loadAccountRoles receives on to the caller's one-argument
 * callback, unchanged.
 */
package app.home.callback;

import com.dalbero.zhy.bean.SwitchAccountRoleBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchAccountRoleCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public SwitchAccountRoleCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void accept(SwitchAccountRoleBean switchAccountRoleBean) {
        this.callback.invoke(switchAccountRoleBean);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped invoke casts its argument to SwitchAccountRoleBean, throwing
        // ClassCastException for any other type, and returns Unit.INSTANCE.
        accept((SwitchAccountRoleBean) obj);
        return Unit.INSTANCE;
    }
}
