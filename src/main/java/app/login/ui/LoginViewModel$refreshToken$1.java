/*
 * Shapes the token-refresh call as a Function1 over a Continuation so it runs as a coroutine. The
 * refresh request captured at construction is forwarded, with the view model, to
 * requestRefreshToken.
 */
package app.login.ui;

import com.dalbero.zhy.bean.LoginResultBean;
import com.dalbero.zhy.bean.RefreshTokenRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that LoginViewModel launches: log in again with the saved refresh token.
 */
public final class LoginViewModel$refreshToken$1 implements Function1<Continuation<? super CommonResponseV1<LoginResultBean>>, Object> {
    public final LoginViewModel viewModel;
    public final RefreshTokenRequest request;

    public LoginViewModel$refreshToken$1(LoginViewModel viewModel, RefreshTokenRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<LoginResultBean>> continuation) {
        // The reply is a LoginResultBean, the same type as a normal login. The suspension marker
        // is returned while the call is pending.
        return RefreshTokenCoroutineKt.requestRefreshToken(viewModel, request, continuation);
    }
}
