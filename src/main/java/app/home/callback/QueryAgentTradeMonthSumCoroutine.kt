package app.home.callback

import com.dalbero.zhy.bean.TeamTradeListRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamTradeListBean

/**
 * Calls queryAgentTradeMonthSum; QueryAgentTradeDataCoroutine takes this request type but calls
 * queryAgentTradeData.
 */
suspend fun QueryAgentTradeMonthSumCoroutine(
    viewModel: TeamViewModel,
    request: TeamTradeListRequest
): CommonResponseV1<TeamTradeListBean> = viewModel.repository.queryAgentTradeMonthSum(request)
