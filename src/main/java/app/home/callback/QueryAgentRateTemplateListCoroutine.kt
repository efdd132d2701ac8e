package app.home.callback

import com.dalbero.zhy.bean.TeamRateTemplateRequest

/**
 * Forwards the template request unchanged. Errors are not caught at this level.
 */
suspend fun TeamViewModel.queryAgentRateTemplateListCoroutine(
    request: TeamRateTemplateRequest
): ResponseBean<TeamRateTemplateInfoResult> {
    return repository.getTeamRateTemplates(request)
}
