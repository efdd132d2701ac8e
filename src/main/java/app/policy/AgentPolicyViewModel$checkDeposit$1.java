/*
 * Delays the deposit-cashback check until invoke. The constructor stores the view model and body,
 * and invoke passes both, with the continuation, to the helper.
 */
package app.policy;

import com.dalbero.zhy.bean.CheckDepositBean;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.checkDeposit launches: check the salesman deposit cashbacks.
 */
public final class AgentPolicyViewModel$checkDeposit$1 implements Function1<Continuation<? super CommonResponseV1<String>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final CheckDepositBean body;

    public AgentPolicyViewModel$checkDeposit$1(AgentPolicyViewModel viewModel, CheckDepositBean body, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.body = body;
    }

    /**
     * The reply is a CommonResponseV1 of String, the same type the flow and target checks use.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<String>> continuation) {
        return CheckDepositContinuationKt.checkDeposit(viewModel, body, continuation);
    }
}
