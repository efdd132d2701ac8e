/*
 * Defers saving a rate template, whether new or existing. The bean is stored at construction and
 * passed on when invoke runs.
 */
package app.policy;

import com.dalbero.zhy.bean.AgentRateSectionBean;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.updateAgentRateSection launches: add or update a rate template.
 */
public final class AgentPolicyViewModel$updateAgentRateSection$1 implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final AgentRateSectionBean request;

    public AgentPolicyViewModel$updateAgentRateSection$1(AgentPolicyViewModel viewModel, AgentRateSectionBean request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * Goes straight to the repository's rateTemplateAddOrUpdate rather than through a helper; that
     * one call covers both adding and updating.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return viewModel.getRepository().rateTemplateAddOrUpdate(request, continuation);
    }
}
