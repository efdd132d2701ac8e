package app.salesman

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * 协程扩展：调用 getSalesmanDataSum
 */
suspend fun SalesmanRepository.extendedSalesmanDataSum(requestBean: CommonAgentIdRequest): Any? {
    // Forwards the request unchanged; the result stays untyped as Any?.
    return getStore().getSalesmanDataSum(requestBean)
}
