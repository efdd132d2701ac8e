/*
 * Defers the policy-list query for one agent id until invoke is called with a continuation.
 * Construction stores only the view model and the id.
 */
package app.policy;

import com.dalbero.zhy.bean.QueryAgentPolicyListBean;
import java.util.List;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.loadAgentPolicyList launches: the policies of an agent.
 */
public final class AgentPolicyViewModel$loadAgentPolicyList$1 implements Function1<Continuation<? super CommonResponseV1<? extends List<QueryAgentPolicyListBean>>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final String agentId;

    public AgentPolicyViewModel$loadAgentPolicyList$1(AgentPolicyViewModel viewModel, String agentId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.agentId = agentId;
    }

    /**
     * Calls the view model's repository directly instead of a ContinuationKt helper, so the id
     * reaches queryAgentPolicyList unchanged.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<QueryAgentPolicyListBean>>> continuation) {
        return viewModel.getRepository().queryAgentPolicyList(agentId, continuation);
    }
}
