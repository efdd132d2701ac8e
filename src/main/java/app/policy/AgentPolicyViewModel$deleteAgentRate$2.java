/*
 * Wraps the deletion of one rate template, identified by a string id, as a function of a
 * continuation. DeleteTemplateAction calls AgentPolicyViewModel.deleteAgentRate with a non-null
 * id.
 */
package app.policy;


import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.deleteAgentRate launches: delete a rate template.
 */
public final class AgentPolicyViewModel$deleteAgentRate$2 implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final String id;

    public AgentPolicyViewModel$deleteAgentRate$2(AgentPolicyViewModel viewModel, String id, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.id = id;
    }

    /**
     * The id goes to the helper exactly as stored.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return DeleteRateTempContinuationKt.deleteRateTemp(viewModel, id, continuation);
    }
}
