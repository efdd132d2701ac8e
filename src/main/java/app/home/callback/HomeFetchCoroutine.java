/*
 * Lets AgentAccountViewModel launch the user-info fetch. The view model and UserInfoRequest are
 * captured at construction, and each invoke forwards them with the supplied continuation to
 * homeFetchCoroutine.
 */
package app.home.callback;

import com.dalbero.zhy.bean.LoginExpandInfoBean;
import com.dalbero.zhy.bean.UserInfoRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentAccountViewModel.loadUserInfo launches: the logged-in user's info.
 */
public final class HomeFetchCoroutine implements Function1<Continuation<? super CommonResponseV1<LoginExpandInfoBean>>, Object> {
    public final AgentAccountViewModel viewModel;
    public final UserInfoRequest request;

    public HomeFetchCoroutine(AgentAccountViewModel viewModel, UserInfoRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<LoginExpandInfoBean>> continuation) {
        // The return value is passed straight back, so the launcher sees exactly what
        // homeFetchCoroutine produced.
        return HomeFetchCoroutineKt.homeFetchCoroutine(viewModel, request, continuation);
    }
}
