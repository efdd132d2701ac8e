/*
 * Turns the reset request into a Function1 over a Continuation so the password change can run as a
 * coroutine. The view model and request captured here go, with the continuation, to
 * resetPasswordCoroutine.
 */
package app.login.forget;

import com.dalbero.zhy.bean.ResetPwdRequest;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ForgetPasswordViewModel launches: set a new password with the SMS code.
 */
public final class ResetPasswordCall implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final ForgetPasswordViewModel viewModel;
    public final ResetPwdRequest request;

    public ResetPasswordCall(ForgetPasswordViewModel viewModel, ResetPwdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // Returns the reply, or the suspension marker while it is pending.
        return ResetPasswordCoroutineKt.resetPasswordCoroutine(viewModel, request, continuation);
    }
}
