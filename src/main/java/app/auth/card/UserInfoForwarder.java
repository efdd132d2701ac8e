/*
 * Adapts the caller's success callback for the user-info lookup. It casts the result to
 * UserInfoBean and forwards it unchanged.
 */
package app.auth.card;

import com.dalbero.zhy.bean.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserInfoForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    public UserInfoForwarder(Function1 function) {
        super(1);
        this.callback = function;
    }

    /**
     * The value is passed on without checks, so a null result reaches the callback as null.
     */
    public final void onUserInfo(UserInfoBean userInfoBean) {
        this.callback.invoke(userInfoBean);
    }

    /**
     * This is the Function1 entry point. A value of another type fails the cast.
     */
    public Object invoke(Object obj) {
        this.onUserInfo((UserInfoBean)obj);
        return Unit.INSTANCE;
    }
}
