/*
 * Stores a policy-id request and defers the salesman rate query until invoke. Its answer type,
 * BusinessRateBean, is the same type that submitBusinessRate sends, so a bean read here can be
 * edited and saved through that call.
 */
package app.policy;

import com.dalbero.zhy.bean.AgentPolicyIdRequest;
import com.dalbero.zhy.bean.BusinessRateBean;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that AgentPolicyViewModel.queryBusinessRate launches: the rates of a policy for a salesman.
 */
public final class AgentPolicyViewModel$queryBusinessRate$1 implements Function1<Continuation<? super CommonResponseV1<BusinessRateBean>>, Object> {
    public final AgentPolicyViewModel viewModel;
    public final AgentPolicyIdRequest body;

    public AgentPolicyViewModel$queryBusinessRate$1(AgentPolicyViewModel viewModel, AgentPolicyIdRequest body, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.body = body;
    }

    /**
     * No transformation happens here; the helper gets the body as stored.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<BusinessRateBean>> continuation) {
        return GetBusinessRateContinuationKt.getBusinessRate(viewModel, body, continuation);
    }
}
