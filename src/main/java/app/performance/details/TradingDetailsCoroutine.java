/*
 * Holds a trading-details request and the view model it belongs to. It turns them into a function
 * of a continuation, which TradingViewModel hands to launchCall. Construction only stores the two
 * values.
 */
package app.performance.details;

import com.dalbero.zhy.bean.TradingDetailsRequest;
import com.dalbero.zhy.bean.TradingDetailsResponse;
import com.xs.template.bean.CommonResponseV1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TradingViewModel.fetchTradingDetails launches: the trading details of a date range (queryTransactionDetails).
 */
public final class TradingDetailsCoroutine implements Function1<Continuation<? super CommonResponseV1<TradingDetailsResponse>>, Object> {
    public final TradingViewModel viewModel;
    public final TradingDetailsRequest request;

    public TradingDetailsCoroutine(TradingViewModel viewModel, TradingDetailsRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * Delegates to the helper with the stored request, so calling invoke twice passes the same
     * request both times.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<TradingDetailsResponse>> continuation) {
        return TradingDetailsCoroutineKt.fetchTradingDetails(viewModel, request, continuation);
    }
}
