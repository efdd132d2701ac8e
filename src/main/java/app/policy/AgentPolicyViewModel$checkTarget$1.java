/*
 * Defers the target-cashback check: the body is captured at construction and sent to the helper
 * only when invoke runs.
 */
package app.policy;

import com.dalbero.zhy.bean.CheckTargetBean;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.checkTarget launches: check the salesman target cashbacks.
 */
public final class AgentPolicyViewModel$checkTarget$1 implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final CheckTargetBean body;

    public AgentPolicyViewModel$checkTarget$1(AgentPolicyViewModel viewModel, CheckTargetBean body, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.body = body;
    }

    /**
     * Same shape as the deposit and flow checks, differing only in body type and helper.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return CheckTargetContinuationKt.checkTarget(viewModel, body, continuation);
    }
}
