package app.home.callback

import com.dalbero.zhy.bean.QueryPayeeBillListRequest
import com.xs.template.bean.RequestPage

/**
 * The caller supplies the RequestPage for each fetch. Nothing here advances it.
 */
suspend fun PerformanceViewModel.queryPayeeBillListCoroutine(
    request: QueryPayeeBillListRequest, page: RequestPage
): ResponseBean<PayeeBillListResultBean> {
    return api.queryPayeeBillList(request, page)
}
