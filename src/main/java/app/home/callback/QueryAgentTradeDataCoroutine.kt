package app.home.callback

import com.dalbero.zhy.bean.TeamTradeListRequest

/**
 * Calls getTeamTradeListItems, while QueryAgentTradeMonthSumCoroutine passes the same request type
 * to getTeamTradeList.
 */
suspend fun QueryAgentTradeDataCoroutine(
    viewModel: TeamViewModel,
    request: TeamTradeListRequest,
) = viewModel.repository.getTeamTradeListItems(request)
