package app.development.merchant

import com.dalbero.zhy.bean.ShowRateRequest

/**
 * Suspends until queryShopModifyRateList returns, and passes its result back unchanged.
 */
suspend fun ShopViewModel.queryModifyRateList(request: ShowRateRequest) =
    api.queryShopModifyRateList(request)
