/*
 * Suspending TeamViewModel extension that sends a TeamRateTemplateRequest to
 * repository.queryAgentRateTemplateList and returns the RateTemplateBean list response unchanged.
 */
package app.home.callback

import com.dalbero.zhy.bean.TeamRateTemplateRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.RateTemplateBean

suspend fun TeamViewModel.queryAgentRateTemplateListCoroutine(
    request: TeamRateTemplateRequest
): CommonResponseV1<out List<RateTemplateBean>> {
    return repository.queryAgentRateTemplateList(request)
}
