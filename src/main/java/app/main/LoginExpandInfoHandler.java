/*
 * Stateless singleton callback for a login extension bean. It stores the bean in UserSession and
 * saves the bean's user type as the role through SessionKt.
 */
package app.main;

import com.dalbero.zhy.bean.LoginExpandInfoBean;

import app.common.UserSession;
import app.util.SessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 登录扩展信息处理器
 */
public final class LoginExpandInfoHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final LoginExpandInfoHandler INSTANCE = new LoginExpandInfoHandler();

    public LoginExpandInfoHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        handleLoginInfo((LoginExpandInfoBean) o);
        return Unit.INSTANCE;
    }

    public final void handleLoginInfo(LoginExpandInfoBean it) {
        UserSession.INSTANCE.setInfo(it);
        String userType;
        // A null bean or a null user type is saved as an empty role string rather than null, while
        // UserSession still receives the null bean as given.
        if (it == null || (userType = it.getUserType()) == null) {
            userType = "";
        }
        SessionKt.saveRole(userType);
    }
}
