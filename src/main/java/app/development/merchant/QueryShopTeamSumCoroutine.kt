package app.development.merchant

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Suspends until queryShopTeamSum returns, and passes its result back unchanged.
 */
suspend fun ShopViewModel.queryShopTeamSum(request: CommonAgentIdRequest) =
    api.queryShopTeamSum(request)
