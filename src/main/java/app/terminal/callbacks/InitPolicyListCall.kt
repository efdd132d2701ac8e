/*
 * Passes the request unchanged to repository.queryAppAgentSelectPolicyList and returns its result.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.PolicyListRequest

suspend fun PolicyViewModel.initPolicyList(request: PolicyListRequest) =
    repository.queryAppAgentSelectPolicyList(request)
