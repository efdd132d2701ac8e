/*
 * Keeps the view model and the shop card until invoked. It then forwards both with the
 * continuation to bindShopDevice, so the bind call runs only when this object is invoked, not when
 * it is built.
 */
package app.development.merchant;

import com.dalbero.zhy.bean.ShopCardBean;
import com.xs.template.bean.CommonBlankRequest;
import com.xs.template.bean.CommonResponseV1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The call that ShopViewModel launches: bind a terminal to a new shop (bindShopDevice).
 */
public final class BindShopDeviceCoroutine implements Function1<Continuation<? super CommonResponseV1<CommonBlankRequest>>, Object> {
    public final ShopViewModel viewModel;
    public final ShopCardBean request;

    public BindShopDeviceCoroutine(ShopViewModel viewModel, ShopCardBean request, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke(Continuation<? super CommonResponseV1<CommonBlankRequest>> continuation) {
        // bindShopDevice takes the continuation last, as any Kotlin suspend function does from
        // Java. It returns either the finished response or the coroutine-suspended marker, and the
        // continuation is resumed later.
        return BindShopDeviceCoroutineKt.bindShopDevice(viewModel, request, continuation);
    }
}
