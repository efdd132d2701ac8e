package app.development.merchant

import com.dalbero.zhy.bean.ShopUpdateRateRequest

/**
 * Suspends until updateShopRate returns, and passes its result back as Any?.
 */
suspend fun ShopRepository.updateShopRateInfo(request: ShopUpdateRateRequest): Any? {
    return getApi().updateShopRate(request)
}
