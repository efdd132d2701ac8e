/*
 * Suspending TeamViewModel extension that hands a TeamRateInfoRequest to
 * repository.queryAgentRateInfoList and returns its list-typed response unchanged.
 */
package app.home.callback

import com.dalbero.zhy.bean.TeamRateInfoRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamRateInfoBean

suspend fun TeamViewModel.queryAgentRateInfoListCoroutine(
    request: TeamRateInfoRequest
): CommonResponseV1<out List<TeamRateInfoBean>> {
    return repository.queryAgentRateInfoList(request)
}
