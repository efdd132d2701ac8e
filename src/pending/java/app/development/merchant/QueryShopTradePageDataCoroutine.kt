package app.development.merchant

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.RequestPage

/**
 * Passes request and page through to getShopTradePage unchanged; the result is untyped.
 */
suspend fun ShopRepository.queryShopTradePageData(
    request: CommonAgentIdRequest,
    page: RequestPage
): Any? {
    return getApi().getShopTradePage(request, page)
}
