/*
 * Wraps one policy list request as a function of a Continuation. invoke forwards the stored view
 * model, request and the given continuation to InitPolicyListCallKt.initPolicyList and returns
 * that result unchanged.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.terminal.PolicyItemResponse;
import com.dalbero.zhy.bean.terminal.PolicyListRequest;
import java.util.List;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PolicyViewModel.queryPolicyList launches: the agent's policy list.
 */
public final class InitPolicyListCall implements Function1<Continuation<? super CommonResponseV1<? extends List<PolicyItemResponse>>>, Object> {
    public final PolicyViewModel viewModel;
    public final PolicyListRequest request;

    /**
     * The completion argument is ignored, and only the view model and request are kept.
     */
    public InitPolicyListCall(PolicyViewModel viewModel, PolicyListRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<PolicyItemResponse>>> continuation) {
        return InitPolicyListCallKt.initPolicyList(viewModel, request, continuation);
    }
}
