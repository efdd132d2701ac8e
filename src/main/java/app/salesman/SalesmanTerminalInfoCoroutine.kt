package app.salesman

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.SalesmanDetailsTerminalInfoBean

/**
 * 协程扩展：调用 queryBusinessPolicyDevStatistics
 */
suspend fun SalesmanViewModel.salesmanDetailsTerminalInfo(requestBean: CommonAgentIdRequest): CommonResponseV1<out List<SalesmanDetailsTerminalInfoBean>> {
    // Forwards the request unchanged.
    return store.queryBusinessPolicyDevStatistics(requestBean)
}
