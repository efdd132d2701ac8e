/*
 * Defers the merchant lookup. The keyword given at construction is held until invoke passes it,
 * with the view model and the continuation, to the helper.
 */
package app.policy;

import com.dalbero.zhy.bean.MerchantAgentResponse;
import java.util.List;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.loadMerchantAgents launches: the merchants, filtered by name or number.
 */
public final class AgentPolicyViewModel$loadMerchantAgents$1 implements Function1<Continuation<? super CommonResponseV1<? extends List<MerchantAgentResponse>>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final String keyword;

    public AgentPolicyViewModel$loadMerchantAgents$1(AgentPolicyViewModel viewModel, String keyword, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    /**
     * Unlike loadChildAgents, no agent id is read from the session here; only the keyword is
     * passed on.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<MerchantAgentResponse>>> continuation) {
        return SelectByAgentIdContinuationKt.selectByAgentId(viewModel, keyword, continuation);
    }
}
