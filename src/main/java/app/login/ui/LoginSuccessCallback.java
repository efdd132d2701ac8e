/*
 * Runs after a successful login: it opens MainCoreActivity from the activity held by the
 * LoginClick that created it, then finishes that activity. The result bean is not read here.
 */
package app.login.ui;

import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.ui.main.MainCoreActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class LoginSuccessCallback extends Lambda<Unit> implements Function1<LoginResultBean, Unit> {
    public final LoginClick loginClick;

    public LoginSuccessCallback(LoginClick loginClick) {
        super(1);
        this.loginClick = loginClick;
    }

    @Override
    public Unit invoke(LoginResultBean loginResultBean) {
        onSuccess(loginResultBean);
        return Unit.INSTANCE;
    }

    public final void onSuccess(LoginResultBean loginResultBean) {
        AnkoInternals.internalStartActivity(this.loginClick.activity, MainCoreActivity.class, new Pair[0]);
        // Finishing takes the login screen off the back stack, so pressing back from the main
        // screen does not return to it.
        this.loginClick.activity.finish();
    }
}
