/*
 * Captures a profit-detail request together with its page, so TradingViewModel can pass the fetch
 * to launchCall without running it. The constructor only stores the three values. invoke hands
 * them to the helper in the order viewModel, request, page.
 */
package app.performance.details;

import com.dalbero.zhy.bean.ProfitDetailRequest;
import com.dalbero.zhy.bean.ProfitDetailResponse;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that TradingViewModel.fetchProfitDetail launches: one page of earnings details (queryProfitDetail).
 */
public final class ProfitDetailCoroutine implements Function1<Continuation<? super CommonResponseV1<ProfitDetailResponse>>, Object> {
    public final TradingViewModel viewModel;
    public final ProfitDetailRequest request;
    public final RequestPage page;

    public ProfitDetailCoroutine(TradingViewModel viewModel, ProfitDetailRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    /**
     * The page is fixed at construction, so loading another page needs a new instance.
     */
    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ProfitDetailResponse>> continuation) {
        return ProfitDetailCoroutineKt.fetchProfitDetail(viewModel, request, page, continuation);
    }
}
