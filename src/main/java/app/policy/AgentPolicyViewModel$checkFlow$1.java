/*
 * Keeps the view model and a flow-cashback check body, so the check can be started later by
 * passing a continuation to invoke.
 */
package app.policy;

import com.dalbero.zhy.bean.CheckFlowBean;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.checkFlow launches: check the salesman flow cashbacks.
 */
public final class AgentPolicyViewModel$checkFlow$1 implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final CheckFlowBean body;

    public AgentPolicyViewModel$checkFlow$1(AgentPolicyViewModel viewModel, CheckFlowBean body, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.body = body;
    }

    /**
     * Returns the helper's result untouched; its response type matches checkDeposit and
     * checkTarget.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return CheckFlowContinuationKt.checkFlow(viewModel, body, continuation);
    }
}
