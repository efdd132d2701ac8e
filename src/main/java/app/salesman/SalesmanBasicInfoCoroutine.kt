package app.salesman

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * 协程扩展：调用 getSalesmanBasicInfo
 */
suspend fun SalesmanRepository.salesmanDetailsBasicInfo(requestBean: CommonAgentIdRequest): Any? {
    // Forwards the request unchanged and returns the untyped store result.
    return getStore().getSalesmanBasicInfo(requestBean)
}
