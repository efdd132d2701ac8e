/*
 * Wraps one rate-update request as a function object that takes a continuation. The view model and
 * request are captured at construction, and each invoke passes them with the caller's continuation
 * to updateShopRateInfo, returning whatever that call returns.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopUpdateRateRequest;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShopViewModel launches: save a shop's new rates (updateShopRateInfo).
 */
public final class UpdateShopRateInfoCoroutine implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final ShopViewModel viewModel;
    public final ShopUpdateRateRequest request;

    public UpdateShopRateInfoCoroutine(ShopViewModel viewModel, ShopUpdateRateRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // Each invoke repeats the call with the same captured request, so invoking twice calls it
        // twice.
        return UpdateShopRateInfoCoroutineKt.updateShopRateInfo(viewModel, request, continuation);
    }
}
