package app.development.merchant

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Suspends until getShopCustomerInfo returns, and passes its result back as Any?.
 */
suspend fun ShopRepository.queryShopCustInfo(request: CommonAgentIdRequest): Any? {
    return getApi().getShopCustomerInfo(request)
}
