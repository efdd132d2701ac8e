package unnamed

import com.dalbero.zhy.bean.AgentPolicyIdRequest

/**
 * Fetches the business rate for the agent policy id carried in the request.
 */
suspend fun RatePolicyViewModel.getBusinessRate(request: AgentPolicyIdRequest): ResultState<String>
= agentRepository.getBusinessRate(request)
