package app.home.callback

import com.dalbero.zhy.bean.QueryPayeeBillListRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.ProfitTotalResponse

/**
 * Shares the bill-list request type but calls queryProfitTotal.
 */
suspend fun PayeeBillViewModel.profitTotalCoroutine(
    request: QueryPayeeBillListRequest
): CommonResponseV1<ProfitTotalResponse> {
    return api.queryProfitTotal(request)
}
