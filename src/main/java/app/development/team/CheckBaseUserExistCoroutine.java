/*
 * Packages one user-existence check for launchCall. UserViewModel.checkUser builds it with the
 * request, and each invoke hands the view model, that request and the supplied continuation to
 * checkBaseUserExist, whose result is returned unchanged.
 */
package app.development.team;

import com.dalbero.zhy.bean.CheckUserBean;
import com.dalbero.zhy.bean.CheckUserRequest;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that UserViewModel.checkUser launches: whether a phone number already has an account (checkBaseUserExist).
 */
public final class CheckBaseUserExistCoroutine implements Function1<Continuation<? super CommonResponseV1<CheckUserBean>>, Object> {
    public final UserViewModel viewModel;
    public final CheckUserRequest request;

    public CheckBaseUserExistCoroutine(UserViewModel viewModel, CheckUserRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CheckUserBean>> continuation) {
        // Nothing is cached, so each invoke repeats the check with the same request.
        return CheckBaseUserExistCoroutineKt.checkBaseUserExist(viewModel, request, continuation);
    }
}
