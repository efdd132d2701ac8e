package app.salesman

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.SalesmanDataSumBean

/**
 * 协程扩展：调用 queryExtendedDataSum
 */
suspend fun SalesmanViewModel.extendedSalesmanDataSum(requestBean: CommonAgentIdRequest): CommonResponseV1<SalesmanDataSumBean> {
    // Forwards the request unchanged.
    return store.queryExtendedDataSum(requestBean)
}
