package app.salesman

import com.dalbero.zhy.bean.TeamPageRequest
import com.xs.template.bean.RequestPage

/**
 * 协程扩展：调用 getTeamSalesmanPage
 */
suspend fun SalesmanRepository.querySalesmanTeamPageData(
    requestBean: TeamPageRequest,
    pageBean: RequestPage
): Any? {
    // Both beans pass through unchanged; pageBean alone controls which page.
    return getStore().getTeamSalesmanPage(requestBean, pageBean)
}
