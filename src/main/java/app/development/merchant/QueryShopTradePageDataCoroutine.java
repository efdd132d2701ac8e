/*
 * Stores an agent-id request, a page, and the view model. When invoked it forwards them to
 * queryShopTradePageData, which answers one page as a single ShopTradePageBean. Unlike the team
 * page query, this one takes the same request type as the sum queries.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.ShopTradePageBean;
import com.xs.template.bean.RequestPage;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShopViewModel launches: one page of a shop's trades (queryShopTradePageData).
 */
public final class QueryShopTradePageDataCoroutine implements Function1<Continuation<? super CommonResponseV1<ShopTradePageBean>>, Object> {
    public final ShopViewModel viewModel;
    public final CommonAgentIdRequest request;
    public final RequestPage page;

    public QueryShopTradePageDataCoroutine(ShopViewModel viewModel, CommonAgentIdRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ShopTradePageBean>> continuation) {
        // Request comes before page here, as in the team page query. The return value is the
        // response, or the suspended marker while the call waits.
        return QueryShopTradePageDataCoroutineKt.queryShopTradePageData(viewModel, request, page, continuation);
    }
}
