/*
 * Captures a rate-section request and defers it: invoke passes the view model, the request and the
 * continuation to the helper. The answer is an AgentRateSectionBean, the same type that
 * updateAgentRateSection sends back.
 */
package app.policy;

import com.dalbero.zhy.bean.AgentRateSectionBean;
import com.dalbero.zhy.bean.AgentRateSectionRequest;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.loadAgentRateSection launches: the rate ranges the agent may set.
 */
public final class AgentPolicyViewModel$loadAgentRateSection$1 implements Function1<Continuation<? super CommonResponseV1<AgentRateSectionBean>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final AgentRateSectionRequest request;

    public AgentPolicyViewModel$loadAgentRateSection$1(AgentPolicyViewModel viewModel, AgentRateSectionRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * Each invoke hands the same stored request to the helper.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<AgentRateSectionBean>> continuation) {
        return SelectAgentRateSectionContinuationKt.selectAgentRateSection(viewModel, request, continuation);
    }
}
