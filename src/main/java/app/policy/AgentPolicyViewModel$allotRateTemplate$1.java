/*
 * Defers the call that gives a rate template to sub-agents. The view model and request are stored
 * now, and the helper runs only when invoke is given a continuation. The result is a response
 * wrapping a list of AllotRateResponse.
 */
package app.policy;

import com.dalbero.zhy.bean.AllotRateResponse;
import com.dalbero.zhy.bean.AllotTemplateRequest;
import java.util.List;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.allotRateTemplate launches: give a rate template to sub-agents.
 */
public final class AgentPolicyViewModel$allotRateTemplate$1 implements Function1<Continuation<? super CommonResponseV1<? extends List<AllotRateResponse>>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final AllotTemplateRequest request;

    public AgentPolicyViewModel$allotRateTemplate$1(AgentPolicyViewModel viewModel, AllotTemplateRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * Shares its request and response types with the merchant version; only the helper called here
     * differs.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<AllotRateResponse>>> continuation) {
        return AllotRateTemplateContinuationKt.allotRateTemplate(viewModel, request, continuation);
    }
}
