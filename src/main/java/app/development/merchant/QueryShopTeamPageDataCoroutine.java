/*
 * Stores the filter request, the page, and the view model. When invoked it passes all three in
 * that order to queryShopTeamPageData, and each call yields one ShopBean for the requested page.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopBean;
import com.dalbero.zhy.bean.ShopRequest;
import com.xs.template.bean.RequestPage;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShopViewModel launches: one page of the agent's shops (queryShopTeamPageData).
 */
public final class QueryShopTeamPageDataCoroutine implements Function1<Continuation<? super CommonResponseV1<ShopBean>>, Object> {
    public final ShopViewModel viewModel;
    public final ShopRequest request;
    public final RequestPage page;

    public QueryShopTeamPageDataCoroutine(ShopViewModel viewModel, ShopRequest request, RequestPage page, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
        this.page = page;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ShopBean>> continuation) {
        // Page and request go in as separate arguments. The return value is the response, or the
        // suspended marker while the page is loading.
        return QueryShopTeamPageDataCoroutineKt.queryShopTeamPageData(viewModel, request, page, continuation);
    }
}
