/*
 * Makes the login call launchable as a coroutine by shaping it as a Function1 over a Continuation
 * that forwards to loginRequest.
 */
package app.login.ui;

import com.dalbero.zhy.bean.LoginResultBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that LoginViewModel launches: log in with the phone and the password or SMS code entered.
 */
public final class LoginViewModel$login$1 implements Function1<Continuation<? super CommonResponseV1<LoginResultBean>>, Object> {
    public final LoginViewModel viewModel;

    public LoginViewModel$login$1(LoginViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<LoginResultBean>> continuation) {
        // Only the view model goes to loginRequest, so no credentials are passed in from here.
        // Returns the reply or the suspension marker.
        return LoginCoroutineKt.loginRequest(viewModel, continuation);
    }
}
