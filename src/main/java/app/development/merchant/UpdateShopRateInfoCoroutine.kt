package app.development.merchant

import com.dalbero.zhy.bean.ShopUpdateRateRequest

/**
 * Suspends until updateShopRateInfo returns, and passes its result back unchanged.
 */
suspend fun ShopViewModel.updateShopRateInfo(request: ShopUpdateRateRequest) =
    api.updateShopRateInfo(request)
