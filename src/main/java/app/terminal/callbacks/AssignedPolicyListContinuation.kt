/*
 * Wraps one repository query as a suspend lambda, capturing the view model and request when built
 * so a caller can run it later.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.PolicyItemResponse
import com.xs.template.bean.CommonResponseV1
import kotlin.coroutines.Continuation
import com.dalbero.zhy.bean.AssignedPolicyListRequest

class AssignedPolicyListContinuation(
    private val repository: PolicyViewModel,
    private val request: AssignedPolicyListRequest,
    completion: Continuation<*>?
) : suspend () -> CommonResponseV1<out List<PolicyItemResponse>> {
    /**
     * Each call goes through the view model's repository and returns that response as is, so any
     * exception it throws reaches the caller.
     */
    override suspend operator fun invoke(): CommonResponseV1<out List<PolicyItemResponse>> = repository.repository.selectBusinessNoAssignedPolicyList(request)

}
