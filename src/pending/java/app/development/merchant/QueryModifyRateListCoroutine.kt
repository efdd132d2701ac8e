package app.development.merchant

import com.dalbero.zhy.bean.ShowRateRequest

/**
 * Suspends until getShopModifyRates returns, and passes its result back as Any?.
 */
suspend fun ShopRepository.queryModifyRateList(request: ShowRateRequest): Any? {
    return getApi().getShopModifyRates(request)
}
