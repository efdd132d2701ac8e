package app.home.callback

import com.dalbero.zhy.bean.TeamRateInfoRequest

/**
 * Same request type as the new-info call, with a different repository method.
 */
suspend fun TeamViewModel.queryAgentRateInfoListCoroutine(
    request: TeamRateInfoRequest
): ResponseBean<TeamRateInfoResult> {
    return repository.getTeamRateInfo(request)
}
