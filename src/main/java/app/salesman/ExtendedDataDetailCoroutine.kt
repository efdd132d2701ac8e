package app.salesman

import com.dalbero.zhy.bean.ExtendedDataDetailRequest
import com.xs.template.bean.RequestPage

/**
 * 协程扩展：调用 getExtendedDataDetail
 */
suspend fun SalesmanRepository.querySalesmanExtendedDetail(
    requestBean: ExtendedDataDetailRequest,
    pageBean: RequestPage
): Any? {
    // Both beans pass through unchanged; pageBean alone controls which page.
    return getStore().getExtendedDataDetail(requestBean, pageBean)
}
