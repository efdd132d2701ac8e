/*
 * Lets AgentAccountViewModel launch the account-roles lookup. Only the view model is captured,
 * since the call takes no request, and invoke passes it with the continuation to
 * GetSubjectCoroutine in GetSubjectCoroutineKt.
 */
package app.home.callback;

import com.dalbero.zhy.bean.SwitchAccountRoleBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentAccountViewModel.loadAccountRoles launches: the accounts the user may switch to.
 */
public final class GetSubjectCoroutine implements Function1<Continuation<? super CommonResponseV1<SwitchAccountRoleBean>>, Object> {
    public final AgentAccountViewModel viewModel;

    public GetSubjectCoroutine(AgentAccountViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<SwitchAccountRoleBean>> continuation) {
        // Returns that call's result unchanged.
        return GetSubjectCoroutineKt.GetSubjectCoroutine(viewModel, continuation);
    }
}
