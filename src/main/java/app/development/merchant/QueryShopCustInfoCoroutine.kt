package app.development.merchant

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Suspends until queryShopCustInfo returns, and passes its result back unchanged.
 */
suspend fun ShopViewModel.queryShopCustInfo(request: CommonAgentIdRequest) =
    api.queryShopCustInfo(request)
