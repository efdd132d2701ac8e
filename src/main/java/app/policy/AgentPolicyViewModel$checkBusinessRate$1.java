/*
 * Holds a rate-check body for a salesman and runs the check only on invoke, returning whatever the
 * helper gives back. Unlike the deposit, flow and target checks, its response carries a
 * CheckBusinessRateResponse rather than a plain string.
 */
package app.policy;

import com.dalbero.zhy.bean.CheckBusinessRateResponse;
import com.dalbero.zhy.bean.CheckRateBean;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.checkBusinessRate launches: check the salesman rates.
 */
public final class AgentPolicyViewModel$checkBusinessRate$1 implements Function1<Continuation<? super CommonResponseV1<CheckBusinessRateResponse>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final CheckRateBean body;

    public AgentPolicyViewModel$checkBusinessRate$1(AgentPolicyViewModel viewModel, CheckRateBean body, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.body = body;
    }

    /**
     * The stored body is passed on unchanged each time invoke is called.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CheckBusinessRateResponse>> continuation) {
        return CheckBusinessRateContinuationKt.checkBusinessRate(viewModel, body, continuation);
    }
}
