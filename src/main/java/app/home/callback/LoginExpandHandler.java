/*
 * Wraps a callback so that the raw object passed in is cast to LoginExpandInfoBean and forwarded
 * unchanged, null included. invoke always returns Unit.
 */
package app.home.callback;

import com.dalbero.zhy.bean.LoginExpandInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginExpandHandler extends Lambda implements Function1 {
    /**
     * Every bean this handler receives reaches this function.
     */
    public final Function1 callback;

    public LoginExpandHandler(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        notifyLoginExpand((LoginExpandInfoBean) obj);
        return Unit.INSTANCE;
    }

    public final void notifyLoginExpand(LoginExpandInfoBean loginExpandInfoBean) {
        this.callback.invoke(loginExpandInfoBean);
    }
}
