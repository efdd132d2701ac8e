package app.development.merchant

import com.dalbero.zhy.bean.ShopRequest
import com.xs.template.bean.RequestPage

/**
 * Passes request and page through to queryShopTeamPageData unchanged.
 */
suspend fun ShopViewModel.queryShopTeamPageData(
    request: ShopRequest,
    page: RequestPage
) =
    api.queryShopTeamPageData(request, page)
