package app.salesman

import com.dalbero.zhy.bean.ExtendedDataRequest

/**
 * 协程扩展：调用 getExtendedData
 */
suspend fun SalesmanRepository.querySalesmanExtendedData(requestBean: ExtendedDataRequest): Any? {
    // Forwards the request unchanged; the result stays untyped as Any?.
    return getStore().getExtendedData(requestBean)
}
