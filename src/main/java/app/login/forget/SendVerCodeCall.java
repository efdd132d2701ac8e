/*
 * Lets the SMS-code request run as a coroutine by presenting it as a Function1 over a
 * Continuation. The constructor keeps the view model and request, and invoke forwards both to
 * sendVerCodeCoroutine.
 */
package app.login.forget;

import com.dalbero.zhy.bean.RequestSendVerCodeBean;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ForgetPasswordViewModel launches: send the password-reset SMS code.
 */
public final class SendVerCodeCall implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final ForgetPasswordViewModel viewModel;
    public final RequestSendVerCodeBean request;

    public SendVerCodeCall(ForgetPasswordViewModel viewModel, RequestSendVerCodeBean request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // Each invoke sends the same captured request again. The result is the reply or the
        // suspension marker.
        return SendVerCodeCoroutineKt.sendVerCodeCoroutine(viewModel, request, continuation);
    }
}
