package app.salesman

import com.dalbero.zhy.bean.ExtendedDataRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.ExtendedDataBean

/**
 * 协程扩展：调用 queryExtendedData
 */
suspend fun SalesmanViewModel.querySalesmanExtendedData(requestBean: ExtendedDataRequest): CommonResponseV1<out List<ExtendedDataBean>> {
    // Forwards the request unchanged.
    return store.queryExtendedData(requestBean)
}
