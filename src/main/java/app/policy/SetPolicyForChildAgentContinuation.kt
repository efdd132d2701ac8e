/*
 * Suspending view-model extension forwarding the child-agent policy unchanged to
 * repository.setPolicyForChildAgent.
 */
package app.policy

import com.dalbero.zhy.bean.PolicyForChildAgent

suspend fun AgentPolicyViewModel.setPolicyForChildAgent(agent: PolicyForChildAgent)
        = repository.setPolicyForChildAgent(agent)
