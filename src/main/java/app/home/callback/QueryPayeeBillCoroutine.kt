package app.home.callback

import com.dalbero.zhy.bean.QueryPayeeBillRequest

/**
 * Must run inside a coroutine. Any exception propagates to the caller unhandled.
 */
suspend fun PerformanceViewModel.queryPayeeBillCoroutine(
    request: QueryPayeeBillRequest
): ResponseBean<QueryPayeeBillHeaderOneResultBean> {
    return api.queryPayeeBill(request)
}
