package app.home.callback

import com.dalbero.zhy.bean.TeamRateUpdateRequest

/**
 * The request reaches updateTeamRate as given; nothing here checks its values.
 */
suspend fun UpdateAgentPolicyRateCoroutine(
    viewModel: TeamViewModel,
    request: TeamRateUpdateRequest,
) = viewModel.repository.updateTeamRate(request)
