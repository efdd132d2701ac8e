/*
 * Holds a view model and an add-shop request until a coroutine launcher invokes this object with a
 * continuation. invoke calls viewModel.addShop directly and returns its result unchanged.
 */
package app.splash;

import com.dalbero.zhy.bean.AddShopRequest;
import com.dalbero.zhy.bean.ShopCardBean;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that BasisViewModel launches: add a shop (addShop).
 */
public final class AddShopContinuation implements Function1<Continuation<? super CommonResponseV1<ShopCardBean>>, Object> {
    public final BasisViewModel viewModel;
    public final AddShopRequest request;

    /**
     * The completion argument is ignored; invoke's continuation is the one used.
     */
    public AddShopContinuation(BasisViewModel viewModel, AddShopRequest request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<ShopCardBean>> continuation) {
        return viewModel.addShop(request, continuation);
    }
}
