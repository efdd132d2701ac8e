/*
 * Lets the SMS-code request start as a coroutine through a Function1 over a Continuation that
 * forwards to sendVerCodeRequest.
 */
package app.login.ui;

import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that LoginViewModel launches: send an SMS code to the phone entered.
 */
public final class LoginViewModel$requestSmsCode$1 implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final LoginViewModel viewModel;
    /**
     * Passed through unchecked, so whatever request type the caller gave, null included, reaches
     * sendVerCodeRequest.
     */
    public final String reqType;

    public LoginViewModel$requestSmsCode$1(LoginViewModel viewModel, String reqType, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.reqType = reqType;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        return SendVerCodeCoroutineKt.sendVerCodeRequest(viewModel, reqType, continuation);
    }
}
