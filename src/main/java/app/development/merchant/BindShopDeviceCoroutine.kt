package app.development.merchant

import com.dalbero.zhy.bean.ShopCardBean

/**
 * Suspends until bindShopDevice returns, and passes its result back unchanged.
 */
suspend fun ShopViewModel.bindShopDevice(bean: ShopCardBean) =
    api.bindShopDevice(bean)
