package app.salesman

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.SalesmanDetailsBasicInfoBean

/**
 * 协程扩展：调用 queryBusinessInfo
 */
suspend fun SalesmanViewModel.salesmanDetailsBasicInfo(requestBean: CommonAgentIdRequest): CommonResponseV1<SalesmanDetailsBasicInfoBean> {
    // Forwards the request unchanged.
    return store.queryBusinessInfo(requestBean)
}
