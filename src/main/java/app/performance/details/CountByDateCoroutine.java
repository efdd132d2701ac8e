/*
 * Binds a view model and a count-by-date request into a function of one continuation, so the fetch
 * can be handed to launchCall and run later. Building it sends nothing; the request goes out only
 * when invoke is called.
 */
package app.performance.details;

import com.dalbero.zhy.bean.CountByDateRequest;
import com.dalbero.zhy.bean.TradingDetailsListResponse;
import com.xs.template.bean.CommonResponseV1;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TradingViewModel.fetchTradingListByDate launches: activations counted by date (countActivationByDate).
 */
public final class CountByDateCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<TradingDetailsListResponse>>>, Object> {
    public final TradingViewModel viewModel;
    public final CountByDateRequest request;

    public CountByDateCoroutine(TradingViewModel viewModel, CountByDateRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    /**
     * Passes the stored pair and the given continuation straight to the helper, and returns its
     * result unchanged.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<TradingDetailsListResponse>>> continuation) {
        return CountByDateCoroutineKt.fetchTradingListByDate(viewModel, request, continuation);
    }
}
