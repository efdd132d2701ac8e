/*
 * Defers reading one rate template by its id. The response type is the same AgentRateSectionBean
 * that loadAgentRateSection yields.
 */
package app.policy;

import com.dalbero.zhy.bean.AgentRateSectionBean;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.queryAgentRateSection launches: one rate template by its id.
 */
public final class AgentPolicyViewModel$queryAgentRateSection$2 implements Function1<Continuation<? super CommonResponseV1<AgentRateSectionBean>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final String id;

    public AgentPolicyViewModel$queryAgentRateSection$2(AgentPolicyViewModel viewModel, String id, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.id = id;
    }

    /**
     * The stored id is passed on as is, with no check here.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<AgentRateSectionBean>> continuation) {
        return SelectRateTemplateByIdContinuationKt.selectRateTemplateById(viewModel, id, continuation);
    }
}
