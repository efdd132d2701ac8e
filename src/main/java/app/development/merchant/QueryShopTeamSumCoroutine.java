/*
 * Keeps an agent-id request and the view model until invoked, then hands them with the
 * continuation to queryShopTeamSum for the totals.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.CommonAgentIdRequest;
import com.dalbero.zhy.bean.ShopSumBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShopViewModel launches: the totals of the agent's shops (queryShopTeamSum).
 */
public final class QueryShopTeamSumCoroutine implements Function1<Continuation<? super CommonResponseV1<ShopSumBean>>, Object> {
    public final ShopViewModel viewModel;
    public final CommonAgentIdRequest request;

    public QueryShopTeamSumCoroutine(ShopViewModel viewModel, CommonAgentIdRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ShopSumBean>> continuation) {
        // Gives back either the ShopSumBean response or the coroutine-suspended marker, as a
        // suspend call returns to Java.
        return QueryShopTeamSumCoroutineKt.queryShopTeamSum(viewModel, request, continuation);
    }
}
