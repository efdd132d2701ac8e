/*
 * Suspending PayeeBillViewModel extension that sends the activation request and its RequestPage
 * together to api.queryActivationTeamInfo and returns that response unchanged, with no paging
 * logic of its own.
 */
package app.home.callback

import com.dalbero.zhy.bean.ActivationCountRequest
import com.xs.template.bean.RequestPage
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.ActivationCountTeamResponse

suspend fun PayeeBillViewModel.activationCountTeamInfoCoroutine(
    request: ActivationCountRequest, page: RequestPage
): CommonResponseV1<ActivationCountTeamResponse> {
    return api.queryActivationTeamInfo(request, page)
}
