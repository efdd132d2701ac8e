/*
 * Binds one page of the bill-list query, its filters and the view model into a Function1 over a
 * Continuation, so the page load runs as a coroutine. invoke passes all three, with the
 * continuation, to queryPayeeBillListCoroutine.
 */
package app.home.callback;

import com.dalbero.zhy.bean.QueryPayeeBillListRequest;
import com.dalbero.zhy.bean.QueryPayeeBillListResponse;
import com.xs.template.bean.CommonResponseV1;
import com.xs.template.bean.RequestPage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that PayeeBillViewModel.queryPayeeBillList launches: one page of the trading list (queryPayeeBillList).
 */
public final class QueryPayeeBillListCoroutine implements Function1<Continuation<? super CommonResponseV1<QueryPayeeBillListResponse>>, Object> {
    public final PayeeBillViewModel viewModel;
    public final QueryPayeeBillListRequest request;
    /**
     * This is fixed per instance, so loading the next page takes a new instance with a new
     * RequestPage.
     */
    public final RequestPage page;

    public QueryPayeeBillListCoroutine(PayeeBillViewModel viewModel, QueryPayeeBillListRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<QueryPayeeBillListResponse>> continuation) {
        return QueryPayeeBillListCoroutineKt.queryPayeeBillListCoroutine(viewModel, request, page, continuation);
    }
}
