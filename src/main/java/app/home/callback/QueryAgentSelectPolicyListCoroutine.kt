package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Uses the shared agent-id request and returns the response without filtering.
 */
suspend fun TeamViewModel.queryAgentSelectPolicyListCoroutine(
    request: CommonAgentIdRequest
): ResponseBean<TeamPolicyInfoResult> {
    return repository.getTeamPolicies(request)
}
