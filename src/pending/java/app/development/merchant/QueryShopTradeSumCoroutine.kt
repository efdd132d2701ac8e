package app.development.merchant

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Suspends until getShopTradeSummary returns, and passes its result back as Any?.
 */
suspend fun ShopRepository.queryShopTradeSum(request: CommonAgentIdRequest): Any? {
    return getApi().getShopTradeSummary(request)
}
