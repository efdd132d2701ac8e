/*
 * Defers the update of sub-agent cashback policy. The PolicyForChildAgent given at construction is
 * sent to the helper when invoke receives a continuation.
 */
package app.policy;

import com.dalbero.zhy.bean.PolicyForChildAgent;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.setPolicyForChildAgent launches: set the cashback policy of sub-agents.
 */
public final class AgentPolicyViewModel$setPolicyForChildAgent$1 implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final PolicyForChildAgent request;

    public AgentPolicyViewModel$setPolicyForChildAgent$1(AgentPolicyViewModel viewModel, PolicyForChildAgent request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * The reply is a CommonResponseV1 of String, and whatever the helper returns goes back to the
     * caller of invoke.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return SetPolicyForChildAgentContinuationKt.setPolicyForChildAgent(viewModel, request, continuation);
    }
}
