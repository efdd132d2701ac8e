package app.home.callback

import com.dalbero.zhy.bean.TeamTradeListRequest

/**
 * Calls getTeamTradeList; QueryAgentTradeDataCoroutine takes this request type but calls
 * getTeamTradeListItems.
 */
suspend fun QueryAgentTradeMonthSumCoroutine(
    viewModel: TeamViewModel,
    request: TeamTradeListRequest,
) = viewModel.repository.getTeamTradeList(request)
