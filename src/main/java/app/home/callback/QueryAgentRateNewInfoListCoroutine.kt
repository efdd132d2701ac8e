/*
 * Suspending TeamViewModel extension that fetches TemplateRateBean items for a
 * TeamRateInfoRequest.
 */
package app.home.callback

import com.dalbero.zhy.bean.TeamRateInfoRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TemplateRateBean

/**
 * Delegates to queryTemplateRateInfoList.
 */
suspend fun TeamViewModel.queryAgentRateNewInfoListCoroutine(
    request: TeamRateInfoRequest
): CommonResponseV1<out List<TemplateRateBean>> {
    // The out projection on the return type accepts a response holding any List subtype, which
    // callers can only read from.
    return repository.queryTemplateRateInfoList(request)
}
