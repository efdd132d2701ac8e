/*
 * Success wrapper for refreshToken: it stores the new LoginResultBean with saveLoginResult, then
 * passes the same bean to the caller's callback.
 */
package app.login.ui;

import com.dalbero.zhy.bean.LoginResultBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginResultRelay extends Lambda<Unit> implements Function1<LoginResultBean, Unit> {
    public final LoginViewModel this$0;
    public final Function1 $onSuccess;

    public LoginResultRelay(LoginViewModel loginViewModel, Function1 onSuccess) {
        super(1);
        this.this$0 = loginViewModel;
        this.$onSuccess = onSuccess;
    }

    @Override
    public Unit invoke(LoginResultBean loginResultBean) {
        onResult(loginResultBean);
        return Unit.INSTANCE;
    }

    public final void onResult(LoginResultBean loginResultBean) {
        // Saving comes first, so code run by $onSuccess already sees the refreshed tokens.
        this.this$0.saveLoginResult(loginResultBean);
        this.$onSuccess.invoke(loginResultBean);
    }
}
