package app.policy

import com.dalbero.zhy.bean.AgentRateSectionRequest

/**
 * 选择代理商费率区间
 */
suspend fun AgentPolicyViewModel.selectAgentRateSection(request: AgentRateSectionRequest)
        = repository.selectAgentRateSection(request)
