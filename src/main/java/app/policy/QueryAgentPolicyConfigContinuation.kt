package app.policy

import com.dalbero.zhy.bean.QueryAgentPolicyRequest

/**
 * Reads the agent policy config of a sub-agent.
 */
suspend fun AgentPolicyViewModel.queryAgentPolicyConfig(request: QueryAgentPolicyRequest)
= repository.queryAgentPolicy(request)
