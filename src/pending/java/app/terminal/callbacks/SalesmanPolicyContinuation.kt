package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.SalesmanPolicyRequest

/**
 * Captures the request; invoking suspends until the repository returns policies.
 */
class SalesmanPolicyContinuation(
    private val repository: PolicyRepository,
    private val request: SalesmanPolicyRequest
) {
    suspend operator fun invoke() = repository.getSalesmanPolicies(request)

}
