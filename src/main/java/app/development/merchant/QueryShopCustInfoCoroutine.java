/*
 * Stores an agent-id request and the view model, then runs queryShopCustInfo with them when
 * invoked. One ShopCustInfoBean comes back inside the response.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.ShopCustInfoBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShopViewModel launches: a shop's owner and header data (queryShopCustInfo).
 */
public final class QueryShopCustInfoCoroutine implements Function1<Continuation<? super CommonResponseV1<ShopCustInfoBean>>, Object> {
    public final ShopViewModel viewModel;
    public final CommonAgentIdRequest request;

    public QueryShopCustInfoCoroutine(ShopViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ShopCustInfoBean>> continuation) {
        // The continuation is the only new input. The result is the response, or the suspended
        // marker until the continuation is resumed.
        return QueryShopCustInfoCoroutineKt.queryShopCustInfo(viewModel, request, continuation);
    }
}
