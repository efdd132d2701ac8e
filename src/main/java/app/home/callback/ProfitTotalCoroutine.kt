package app.home.callback

import com.dalbero.zhy.bean.QueryPayeeBillListRequest

/**
 * Shares the bill-list request type but calls the profit-total endpoint.
 */
suspend fun PerformanceViewModel.profitTotalCoroutine(
    request: QueryPayeeBillListRequest
): ResponseBean<QueryPayeeBillResultBean> {
    return api.getProfitTotal(request)
}
