/*
 * Packages one earnings-total query for PayeeBillViewModel. The constructor keeps the view model
 * and a QueryPayeeBillListRequest, and invoke forwards them and the caller's continuation to
 * profitTotalCoroutine.
 */
package app.home.callback;

import com.dalbero.zhy.bean.ProfitTotalResponse;
import com.dalbero.zhy.bean.QueryPayeeBillListRequest;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PayeeBillViewModel.queryProfitTotal launches: the earnings totals of a date range (queryProfitTotal).
 */
public final class ProfitTotalCoroutine implements Function1<Continuation<? super CommonResponseV1<ProfitTotalResponse>>, Object> {
    public final PayeeBillViewModel viewModel;
    /**
     * Uses the bill-list request type, unlike the activation calls beside it, which take
     * ActivationCountRequest.
     */
    public final QueryPayeeBillListRequest request;

    public ProfitTotalCoroutine(PayeeBillViewModel viewModel, QueryPayeeBillListRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ProfitTotalResponse>> continuation) {
        // The result is returned as is.
        return ProfitTotalCoroutineKt.profitTotalCoroutine(viewModel, request, continuation);
    }
}
