/*
 * Suspends while the view model's store loads one page of team salesman data for the given team
 * filter.
 */
package app.salesman

import com.dalbero.zhy.bean.TeamPageRequest
import com.xs.template.bean.RequestPage
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamSalesmanPageBean

/**
 * 协程扩展：调用 queryBusinessTeamPageData
 */
suspend fun SalesmanViewModel.querySalesmanTeamPageData(
    requestBean: TeamPageRequest,
    pageBean: RequestPage
): CommonResponseV1<TeamSalesmanPageBean> {
    // Both beans reach the store untouched, and its response is returned as is.
    return store.queryBusinessTeamPageData(requestBean, pageBean)
}
