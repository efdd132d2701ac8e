package app.terminal.callbacks

import com.dalbero.zhy.bean.AssignedPolicyListRequest

/**
 * Captures the request; invoking suspends until the repository returns assigned policies.
 */
class AssignedPolicyListContinuation(
    private val repository: PolicyRepository,
    private val request: AssignedPolicyListRequest
) {
    suspend operator fun invoke() = repository.getAssignedPolicies(request)

}
