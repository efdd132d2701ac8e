package app.development.merchant

import com.dalbero.zhy.bean.ShowRateRequest

/**
 * Suspends until getShowRates returns, and passes its result back as Any?.
 */
suspend fun ShopRepository.queryRateInfoList(request: ShowRateRequest): Any? {
    return getApi().getShowRates(request)
}
