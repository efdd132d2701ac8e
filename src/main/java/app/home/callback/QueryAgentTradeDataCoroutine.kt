package app.home.callback

import com.dalbero.zhy.bean.TeamTradeListRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamTradeListBean

/**
 * Calls queryAgentTradeData, while QueryAgentTradeMonthSumCoroutine passes the same request type
 * to queryAgentTradeMonthSum.
 */
suspend fun QueryAgentTradeDataCoroutine(
    viewModel: TeamViewModel,
    request: TeamTradeListRequest
): CommonResponseV1<out List<TeamTradeListBean>> = viewModel.repository.queryAgentTradeData(request)
