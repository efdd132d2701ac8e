package app.salesman

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.SalesmanDetailsPolicyInfoBean

/**
 * 协程扩展：调用 queryAllBusinessAssignedPolicy
 */
suspend fun SalesmanViewModel.salesmanDetailsPolicyInfo(requestBean: CommonAgentIdRequest): CommonResponseV1<out List<SalesmanDetailsPolicyInfoBean>> {
    // Forwards the request unchanged.
    return store.queryAllBusinessAssignedPolicy(requestBean)
}
