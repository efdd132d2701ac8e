/*
 * Turns a date-range request into a deferred fetch of one summary response. It takes the same
 * request type as CountByDateCoroutine, which yields a list instead. Nothing is sent until invoke
 * runs.
 */
package app.performance.details;

import com.dalbero.zhy.bean.CountByDateRequest;
import com.dalbero.zhy.bean.TradingDetailsListResponse;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TradingViewModel.fetchTradingCountByDate launches: the sum over a date range (sumTradingByDate).
 */
public final class SumByDateCoroutine implements Function1<Continuation<? super CommonResponseV1<TradingDetailsListResponse>>, Object> {
    public final TradingViewModel viewModel;
    public final CountByDateRequest request;

    public SumByDateCoroutine(TradingViewModel viewModel, CountByDateRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * Whatever the helper returns or throws reaches the caller of invoke unchanged.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TradingDetailsListResponse>> continuation) {
        return SumByDateCoroutineKt.fetchTradingCountByDate(viewModel, request, continuation);
    }
}
