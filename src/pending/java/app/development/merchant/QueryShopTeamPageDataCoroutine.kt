package app.development.merchant

import com.dalbero.zhy.bean.ShopRequest
import com.xs.template.bean.RequestPage

/**
 * Passes request and page through to getShop unchanged; the result is untyped.
 */
suspend fun ShopRepository.queryShopTeamPageData(
    request: ShopRequest,
    page: RequestPage
): Any? {
    return getApi().getShop(request, page)
}
