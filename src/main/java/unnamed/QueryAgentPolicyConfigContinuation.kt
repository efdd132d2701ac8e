package unnamed

import com.dalbero.zhy.bean.QueryAgentPolicyRequest

/**
 * Reads the agent policy config; the response comes back as a String result.
 */
suspend fun RatePolicyViewModel.queryAgentPolicyConfig(request: QueryAgentPolicyRequest): ResultState<String>
= agentRepository.queryAgentPolicy(request)
