/*
 * Suspends while the view model's store loads one page of a salesman's terminal details, returning
 * the store's response unchanged.
 */
package app.salesman

import com.dalbero.zhy.bean.SalesmanTerminalDetailsRequest
import com.xs.template.bean.RequestPage
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.SalesmanTerminalDetailsBean

/**
 * 协程扩展：调用 querySalesmanTerminalDetails
 */
suspend fun SalesmanViewModel.salesmanTerminalDetails(
    requestBean: SalesmanTerminalDetailsRequest,
    pageBean: RequestPage
): CommonResponseV1<SalesmanTerminalDetailsBean> {
    // The filter and the page bean go to the store as separate arguments, in the order it takes
    // them.
    return store.querySalesmanTerminalDetails(requestBean, pageBean)
}
