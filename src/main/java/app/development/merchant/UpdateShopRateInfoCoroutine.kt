package app.development.merchant

import com.dalbero.zhy.bean.ShopUpdateRateRequest

/**
 * Suspends until updateShopRateInfo returns, and passes its result back unchanged.
 */
suspend fun ShopRepository.updateShopRateInfo(request: ShopUpdateRateRequest) =
    api.updateShopRateInfo(request)
