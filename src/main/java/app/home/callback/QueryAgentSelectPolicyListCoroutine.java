/*
 * Packages one policy-list query for TeamViewModel. The view model and a CommonAgentIdRequest are
 * captured, and invoke passes them with the continuation to queryAgentSelectPolicyListCoroutine,
 * returning whatever that call gives back.
 */
package app.home.callback;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.TeamPolicyBean;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TeamViewModel.loadPolicies launches: a sub-agent's policies (queryAgentSelectPolicyList).
 */
public final class QueryAgentSelectPolicyListCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<TeamPolicyBean>>>, Object> {
    public final TeamViewModel viewModel;
    public final CommonAgentIdRequest request;

    public QueryAgentSelectPolicyListCoroutine(TeamViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<TeamPolicyBean>>> continuation) {
        // Each invoke asks again with the same agent id; nothing from an earlier call is kept
        // here.
        return QueryAgentSelectPolicyListCoroutineKt.queryAgentSelectPolicyListCoroutine(viewModel, request, continuation);
    }
}
