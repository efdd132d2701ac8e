/*
 * Captures the account-switch request and view model and presents them as a Function1 over a
 * Continuation, so saving the choice can run as a coroutine. invoke forwards them to
 * RememberSelectAgentAccountCoroutineKt.
 */
package app.home.callback;

import com.dalbero.zhy.bean.SelectAgentAccountRequest;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentAccountViewModel.selectAgentAccount launches: remember the account the user switched to.
 */
public final class RememberSelectAgentAccountCoroutine implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final AgentAccountViewModel viewModel;
    public final SelectAgentAccountRequest request;

    public RememberSelectAgentAccountCoroutine(AgentAccountViewModel viewModel, SelectAgentAccountRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // The reply is typed with CommonBlankRequest as its payload. invoke returns it, or the
        // suspension marker while the call is pending.
        return RememberSelectAgentAccountCoroutineKt.RememberSelectAgentAccountCoroutine(viewModel, request, continuation);
    }
}
