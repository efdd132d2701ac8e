/*
 * Packages one verification-code request for launchCall. UserViewModel.requestPhoneCode builds it,
 * and each invoke passes the view model, the request and the supplied continuation to
 * sendPhoneMsgCode, returning that result unchanged.
 */
package app.development.team;

import com.dalbero.zhy.bean.CheckUserBean;
import com.dalbero.zhy.bean.PhoneCodeRequest;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that UserViewModel.requestPhoneCode launches: send the verification code to the new member's phone (sendPhoneMsgCode).
 */
public final class SendPhoneMsgCodeCoroutine implements Function1<Continuation<? super CommonResponseV1<CheckUserBean>>, Object> {
    public final UserViewModel viewModel;
    public final PhoneCodeRequest request;

    public SendPhoneMsgCodeCoroutine(UserViewModel viewModel, PhoneCodeRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CheckUserBean>> continuation) {
        // A second invoke asks for the code again with the same phone request.
        return SendPhoneMsgCodeCoroutineKt.sendPhoneMsgCode(viewModel, request, continuation);
    }
}
