/*
 * Suspending TeamViewModel extension that forwards a TeamPageRequest plus its RequestPage to
 * repository.queryAgentTeamPageData and returns the TeamPageBean response without changes.
 */
package app.home.callback

import com.dalbero.zhy.bean.TeamPageRequest
import com.xs.template.bean.RequestPage
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamPageBean

suspend fun TeamViewModel.queryAgentTeamPageDataCoroutine(
    request: TeamPageRequest,
    page: RequestPage
): CommonResponseV1<TeamPageBean> {
    return repository.queryAgentTeamPageData(request, page)
}
