package app.development.merchant

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Suspends until queryShopTradeSum returns, and passes its result back unchanged.
 */
suspend fun ShopViewModel.queryShopTradeSum(request: CommonAgentIdRequest) =
    api.queryShopTradeSum(request)
