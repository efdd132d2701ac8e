package app.home.callback

import com.dalbero.zhy.bean.ActivationCountRequest
import com.xs.template.bean.RequestPage

/**
 * The page is forwarded as given. No paging state is kept here.
 */
suspend fun PerformanceViewModel.activationCountTeamInfoCoroutine(
    request: ActivationCountRequest, page: RequestPage
): ResponseBean<ActivationCountTeamInfoBean> {
    return api.getActivationCountTeam(request, page)
}
