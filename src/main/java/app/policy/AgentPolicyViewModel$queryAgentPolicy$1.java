/*
 * Wraps the lookup of a sub-agent's cashback policy as a function of a continuation, so
 * AgentPolicyViewModel can hand it on and have it run later. The request is stored unchanged at
 * construction.
 */
package app.policy;

import com.dalbero.zhy.bean.QueryAgentPolicyBean;
import com.dalbero.zhy.bean.QueryAgentPolicyRequest;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.queryAgentPolicy launches: the cashback policy a sub-agent has.
 */
public final class AgentPolicyViewModel$queryAgentPolicy$1 implements Function1<Continuation<? super CommonResponseV1<QueryAgentPolicyBean>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final QueryAgentPolicyRequest request;

    public AgentPolicyViewModel$queryAgentPolicy$1(AgentPolicyViewModel viewModel, QueryAgentPolicyRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * Returns the helper's result, a response of QueryAgentPolicyBean, without inspecting it.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<QueryAgentPolicyBean>> continuation) {
        return QueryAgentPolicyConfigContinuationKt.queryAgentPolicyConfig(viewModel, request, continuation);
    }
}
