package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamSumBean

/**
 * Delegates to queryAgentTeamSum; any exception it throws reaches the caller unchanged.
 */
suspend fun QueryAgentTeamSumCoroutine(
    viewModel: TeamViewModel,
    request: CommonAgentIdRequest
): CommonResponseV1<TeamSumBean> = viewModel.repository.queryAgentTeamSum(request)
