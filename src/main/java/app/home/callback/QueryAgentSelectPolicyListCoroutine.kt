/*
 * Suspending TeamViewModel extension that passes a CommonAgentIdRequest to
 * repository.queryAgentSelectPolicyList and returns the TeamPolicyBean list response unchanged.
 */
package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamPolicyBean

suspend fun TeamViewModel.queryAgentSelectPolicyListCoroutine(
    request: CommonAgentIdRequest
): CommonResponseV1<out List<TeamPolicyBean>> {
    return repository.queryAgentSelectPolicyList(request)
}
