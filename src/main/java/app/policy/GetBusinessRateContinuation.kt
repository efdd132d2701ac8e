/*
 * Suspending view-model extension forwarding the policy-id request to repository.getBusinessRate
 * and returning its result.
 */
package app.policy

import com.dalbero.zhy.bean.AgentPolicyIdRequest

suspend fun AgentPolicyViewModel.getBusinessRate(request: AgentPolicyIdRequest)
= repository.getBusinessRate(request)
