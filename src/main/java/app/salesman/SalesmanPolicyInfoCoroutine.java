/*
 * Stores a view model and an agent-id request for the assigned-policies query. Invoking it with a
 * continuation forwards everything to SalesmanPolicyInfoCoroutineKt.salesmanDetailsPolicyInfo, and
 * that call's result, a list response, comes back unchanged.
 */
package app.salesman;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadPolicyInfo launches: the policies assigned to a salesman (queryAllBusinessAssignedPolicy).
 */
public final class SalesmanPolicyInfoCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<SalesmanDetailsPolicyInfoBean>>>, Object> {
    public final SalesmanViewModel viewModel;
    public final CommonAgentIdRequest request;

    /**
     * The completion argument is not kept; each launch builds a fresh instance with its own
     * request.
     */
    public SalesmanPolicyInfoCoroutine(SalesmanViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<SalesmanDetailsPolicyInfoBean>>> continuation) {
        return SalesmanPolicyInfoCoroutineKt.salesmanDetailsPolicyInfo(viewModel, request, continuation);
    }
}
