/*
 * Holds a BusinessRateBean and saves it through the helper only when invoke is called, so the view
 * model can launch the save later.
 */
package app.policy;

import com.dalbero.zhy.bean.BusinessRateBean;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.submitBusinessRate launches: save the policy for a salesman.
 */
public final class AgentPolicyViewModel$submitBusinessRate$1 implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final BusinessRateBean body;

    public AgentPolicyViewModel$submitBusinessRate$1(AgentPolicyViewModel viewModel, BusinessRateBean body, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.body = body;
    }

    /**
     * The body is the same type that queryBusinessRate yields and is passed through unchanged.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return BusinessPolicySubmitContinuationKt.businessPolicySubmit(viewModel, body, continuation);
    }
}
