package app.salesman

import com.dalbero.zhy.bean.SalesmanTerminalDetailsRequest
import com.xs.template.bean.RequestPage

/**
 * 协程扩展：调用 getSalesmanTerminalDetails
 */
suspend fun SalesmanRepository.salesmanTerminalDetails(
    requestBean: SalesmanTerminalDetailsRequest,
    pageBean: RequestPage
): Any? {
    // Both beans pass through unchanged; pageBean alone controls which page.
    return getStore().getSalesmanTerminalDetails(requestBean, pageBean)
}
