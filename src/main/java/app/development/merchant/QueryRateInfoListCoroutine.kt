package app.development.merchant

import com.dalbero.zhy.bean.ShowRateRequest

/**
 * Suspends until queryShowRateList returns, and passes its result back unchanged.
 */
suspend fun ShopViewModel.queryRateInfoList(request: ShowRateRequest) =
    api.queryShowRateList(request)
