/*
 * Defers one queryModifyRateList call. The constructor only keeps the view model and the rate
 * request, and the call starts when this object is invoked with a continuation.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopModifyRateBean;
import com.dalbero.zhy.bean.ShowRateRequest;

import java.util.List;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShopViewModel launches: a shop's rates to edit (queryShopModifyRateList).
 */
public final class QueryModifyRateListCoroutine implements Function1<Continuation<? super CommonResponseV1<? extends List<ShopModifyRateBean>>>, Object> {
    public final ShopViewModel viewModel;
    public final ShowRateRequest request;

    public QueryModifyRateListCoroutine(ShopViewModel viewModel, ShowRateRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<? extends List<ShopModifyRateBean>>> continuation) {
        // Returns what the suspend call gives Java: the response with the rate list, or the
        // suspended marker while the call is pending.
        return QueryModifyRateListCoroutineKt.queryModifyRateList(viewModel, request, continuation);
    }
}
