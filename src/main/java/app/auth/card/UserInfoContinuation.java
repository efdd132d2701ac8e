/*
 * Binds a CommonAgentIdRequest to the AuthViewModel so the launch code can run it later as a
 * function of a continuation. invoke forwards both, with that continuation, to
 * UserInfoContinuationKt.requestUserInfo and returns its result as is.
 */
package app.auth.card;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.UserInfoBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AuthViewModel launches: the agent's decrypted customer data.
 */
public final class UserInfoContinuation implements Function1<Continuation<? super CommonResponseV1<UserInfoBean>>, Object> {
    public final AuthViewModel viewModel;
    public final CommonAgentIdRequest request;

    public UserInfoContinuation(AuthViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<UserInfoBean>> continuation) {
        return UserInfoContinuationKt.requestUserInfo(viewModel, request, continuation);
    }
}
