/*
 * Holds an agent-id request and the view model, and on invocation lets queryShopTradeSum fetch the
 * trading totals as one ShopTradeSumBean.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.ShopTradeSumBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShopViewModel launches: a shop's trading totals (queryShopTradeSum).
 */
public final class QueryShopTradeSumCoroutine implements Function1<Continuation<? super CommonResponseV1<ShopTradeSumBean>>, Object> {
    public final ShopViewModel viewModel;
    public final CommonAgentIdRequest request;

    public QueryShopTradeSumCoroutine(ShopViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ShopTradeSumBean>> continuation) {
        // Returns the ShopTradeSumBean response, or the coroutine-suspended marker if the call
        // must wait.
        return QueryShopTradeSumCoroutineKt.queryShopTradeSum(viewModel, request, continuation);
    }
}
