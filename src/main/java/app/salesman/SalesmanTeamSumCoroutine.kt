/*
 * Suspends while the view model's store fetches the team sales sum for one agent-id request,
 * returning its response unchanged.
 */
package app.salesman

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamSumBean

/**
 * 协程扩展：调用 queryTeamSalesSum
 */
suspend fun SalesmanViewModel.querySalesmanTeamSum(requestBean: CommonAgentIdRequest): CommonResponseV1<TeamSumBean> {
    return store.queryTeamSalesSum(requestBean)
}
