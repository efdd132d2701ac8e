/*
 * Binds an AuthenticationRequest to the AuthViewModel so the launch code can later run it as a
 * one-argument function of a continuation. invoke hands the view model, the request and the
 * continuation to AuthenticationContinuationKt.authenticate and passes back its result unchanged.
 */
package app.auth.card;

import com.dalbero.zhy.bean.AuthenticationRequest;
import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AuthViewModel launches: submit the real-name data of an agent still without one.
 */
public final class AuthenticationContinuation implements Function1<Continuation<? super CommonResponseV1<LoginExpandInfoBean>>, Object> {
    public final AuthViewModel viewModel;
    public final AuthenticationRequest request;

    public AuthenticationContinuation(AuthViewModel viewModel, AuthenticationRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<LoginExpandInfoBean>> continuation) {
        return AuthenticationContinuationKt.authenticate(viewModel, request, continuation);
    }
}
