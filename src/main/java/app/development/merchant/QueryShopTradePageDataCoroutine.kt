package app.development.merchant

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.RequestPage

/**
 * Passes request and page through to queryShopTradePageData unchanged.
 */
suspend fun ShopViewModel.queryShopTradePageData(
    request: CommonAgentIdRequest,
    page: RequestPage
) =
    api.queryShopTradePageData(request, page)
