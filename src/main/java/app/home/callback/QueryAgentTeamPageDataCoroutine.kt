package app.home.callback

import com.dalbero.zhy.bean.TeamPageRequest
import com.xs.template.bean.RequestPage

/**
 * Request and page are forwarded separately, and neither is altered or validated.
 */
suspend fun TeamViewModel.queryAgentTeamPageDataCoroutine(
    request: TeamPageRequest,
    page: RequestPage
): ResponseBean<TeamPageResult> {
    return repository.getTeamPage(request, page)
}
