/*
 * Adapts the caller's success callback for the authentication submission. It casts the result to
 * LoginExpandInfoBean and passes it through unchanged.
 */
package app.auth.card;

import com.dalbero.zhy.bean.LoginExpandInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginExpandForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    public LoginExpandForwarder(Function1 function) {
        super(1);
        this.callback = function;
    }

    /**
     * The value goes straight to the wrapped callback without checks, so null is passed on as
     * null.
     */
    public final void onLoginExpand(LoginExpandInfoBean expandInfoBean) {
        this.callback.invoke(expandInfoBean);
    }

    /**
     * This is the Function1 entry point. A non-LoginExpandInfoBean argument fails the cast.
     */
    public Object invoke(Object obj) {
        this.onLoginExpand((LoginExpandInfoBean)obj);
        return Unit.INSTANCE;
    }
}
