package app.home.callback

import com.dalbero.zhy.bean.TeamRateInfoRequest

/**
 * Delegates to getTemplateRates and returns its result typed as TeamRateNewInfoResult.
 */
suspend fun TeamViewModel.queryAgentRateNewInfoListCoroutine(
    request: TeamRateInfoRequest
): ResponseBean<TeamRateNewInfoResult> {
    return repository.getTemplateRates(request)
}
