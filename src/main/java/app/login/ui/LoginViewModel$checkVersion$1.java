/*
 * Presents the version check as a Function1 over a Continuation so it can run as a coroutine; only
 * the view model is captured.
 */
package app.login.ui;

import com.dalbero.zhy.bean.VersionBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that LoginViewModel launches: ask for the newest app version.
 */
public final class LoginViewModel$checkVersion$1 implements Function1<Continuation<? super CommonResponseV1<VersionBean>>, Object> {
    public final LoginViewModel viewModel;

    public LoginViewModel$checkVersion$1(LoginViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<VersionBean>> continuation) {
        // No request object is passed, since updateVersion gets just the view model and the
        // continuation. Its reply or suspension marker is returned.
        return UpdateVersionCoroutineKt.updateVersion(viewModel, continuation);
    }
}
