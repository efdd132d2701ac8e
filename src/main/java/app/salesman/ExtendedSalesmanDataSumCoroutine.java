/*
 * Captures a view model and an agent-id request for the expansion-totals query. When a launcher
 * invokes this object with a continuation, the call goes straight to
 * ExtendedSalesmanDataSumCoroutineKt.extendedSalesmanDataSum, and its return value is passed back
 * unchanged.
 */
package app.salesman;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.SalesmanDataSumBean;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that SalesmanViewModel.loadDataSum launches: a salesman's expansion totals (queryExtendedDataSum).
 */
public final class ExtendedSalesmanDataSumCoroutine implements Function1<Continuation<? super CommonResponseV1<SalesmanDataSumBean>>, Object> {
    public final SalesmanViewModel viewModel;
    public final CommonAgentIdRequest request;

    /**
     * The completion argument goes unused; only invoke's continuation matters.
     */
    public ExtendedSalesmanDataSumCoroutine(SalesmanViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<SalesmanDataSumBean>> continuation) {
        return ExtendedSalesmanDataSumCoroutineKt.extendedSalesmanDataSum(viewModel, request, continuation);
    }
}
