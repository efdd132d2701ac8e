package app.home.callback

import com.dalbero.zhy.bean.TeamRateUpdateRequest
import com.xs.template.bean.CommonResponseV1
import com.xs.template.bean.CommonBlankRequest

/**
 * The request reaches updateAgentPolicyRate as given; nothing here checks its values.
 */
suspend fun UpdateAgentPolicyRateCoroutine(
    viewModel: TeamViewModel,
    request: TeamRateUpdateRequest
): CommonResponseV1<CommonBlankRequest> = viewModel.repository.updateAgentPolicyRate(request)
