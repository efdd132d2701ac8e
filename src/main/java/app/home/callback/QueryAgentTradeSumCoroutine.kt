package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Delegates to getTeamTradeInfo; nothing here caches, retries or handles errors.
 */
suspend fun QueryAgentTradeSumCoroutine(
    viewModel: TeamViewModel,
    request: CommonAgentIdRequest,
) = viewModel.repository.getTeamTradeInfo(request)
