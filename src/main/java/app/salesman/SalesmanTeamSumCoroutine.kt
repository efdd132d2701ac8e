package app.salesman

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * 协程扩展：调用 getTeamSalesSum
 */
suspend fun SalesmanRepository.querySalesmanTeamSum(requestBean: CommonAgentIdRequest): Any? {
    // The result comes back as Any?, so callers must cast it.
    return getStore().getTeamSalesSum(requestBean)
}
