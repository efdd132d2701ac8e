/*
 * Suspends while the view model's store fetches one page of extended-data detail for the given
 * filter, returning the store's response unchanged.
 */
package app.salesman

import com.dalbero.zhy.bean.ExtendedDataDetailRequest
import com.xs.template.bean.RequestPage
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.ExtendedDataDetailBean

/**
 * 协程扩展：调用 queryExtendedDetailInfo
 */
suspend fun SalesmanViewModel.querySalesmanExtendedDetail(
    requestBean: ExtendedDataDetailRequest,
    pageBean: RequestPage
): CommonResponseV1<ExtendedDataDetailBean> {
    // The filter and the page bean go to the store as separate arguments, in the order it takes
    // them.
    return store.queryExtendedDetailInfo(requestBean, pageBean)
}
