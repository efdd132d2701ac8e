package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Delegates to getTeamSummary; any exception it throws reaches the caller unchanged.
 */
suspend fun QueryAgentTeamSumCoroutine(
    viewModel: TeamViewModel,
    request: CommonAgentIdRequest,
) = viewModel.repository.getTeamSummary(request)
