/*
 * Packages one account-creation request for launchCall. UserViewModel.createUser builds it, and
 * each invoke forwards the view model, the request and the caller's continuation to
 * createUserInTeam, returning that call's result as is.
 */
package app.development.team;

import com.dalbero.zhy.bean.CreateUserBean;
import com.dalbero.zhy.bean.CreateUserRequest;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that UserViewModel.createUser launches: open the agent or salesman account (createUser).
 */
public final class CreateUserCoroutine implements Function1<Continuation<? super CommonResponseV1<CreateUserBean>>, Object> {
    public final UserViewModel viewModel;
    public final CreateUserRequest request;

    public CreateUserCoroutine(UserViewModel viewModel, CreateUserRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CreateUserBean>> continuation) {
        // Invoking again repeats the creation call with the same captured request.
        return CreateUserCoroutineKt.createUserInTeam(viewModel, request, continuation);
    }
}
