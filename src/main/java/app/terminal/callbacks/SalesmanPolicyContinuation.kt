/*
 * Wraps the assigned-policy list query for a salesman request as a suspend lambda, capturing the
 * view model and request at construction.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse
import com.xs.template.bean.CommonResponseV1
import kotlin.coroutines.Continuation
import com.dalbero.zhy.bean.terminal.SalesmanPolicyRequest

class SalesmanPolicyContinuation(
    private val repository: PolicyViewModel,
    private val request: SalesmanPolicyRequest,
    completion: Continuation<*>?
) : suspend () -> CommonResponseV1<out List<SalesmanPolicyResponse>> {
    /**
     * Each invoke calls selectBusinessAssignedPolicyList with the captured request and returns its
     * list response unchanged.
     */
    override suspend operator fun invoke(): CommonResponseV1<out List<SalesmanPolicyResponse>> = repository.repository.selectBusinessAssignedPolicyList(request)

}
