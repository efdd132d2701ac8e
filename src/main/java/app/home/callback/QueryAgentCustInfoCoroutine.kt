package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * Returns TeamBasicInfoResult directly. No mapping or filtering happens here.
 */
suspend fun TeamViewModel.queryAgentCustInfoCoroutine(
    request: CommonAgentIdRequest
): ResponseBean<TeamBasicInfoResult> {
    return repository.getTeamBasicInfo(request)
}
