/*
 * Wraps one deposit-list request as a function of a coroutine continuation. The view model and
 * IdRequest are captured at construction, and invoke passes them, with the continuation it is
 * given, to queryDepositListByAgentPolicyId.
 */
package app.terminal.callbacks;

import com.dalbero.zhy.bean.DepositListBean;
import com.dalbero.zhy.bean.IdRequest;
import java.util.List;

import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PolicyViewModel.queryDepositList launches: the deposits of an agent policy.
 */
public final class QueryDepositListCall implements Function1<Continuation<? super CommonResponseV1<? extends List<DepositListBean>>>, Object> {
    public final PolicyViewModel viewModel;
    public final IdRequest request;

    public QueryDepositListCall(PolicyViewModel viewModel, IdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<DepositListBean>>> continuation) {
        // The Object returned is whatever the callee returns for this continuation, passed back
        // unchanged.
        return QueryDepositListCallKt.queryDepositListByAgentPolicyId(viewModel, request, continuation);
    }
}
