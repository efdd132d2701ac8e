package app.development.merchant

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Suspends until getShopSummary returns, and passes its result back as Any?.
 */
suspend fun ShopRepository.queryShopTeamSum(request: CommonAgentIdRequest): Any? {
    return getApi().getShopSummary(request)
}
