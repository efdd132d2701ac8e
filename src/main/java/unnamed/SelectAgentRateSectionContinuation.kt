package unnamed

import com.dalbero.zhy.bean.AgentRateSectionRequest

/**
 * 选择代理商费率区间
 */
suspend fun RatePolicyViewModel.selectAgentRateSection(request: AgentRateSectionRequest): ResultState<String>
        = agentRepository.getAgentRateSection(request)
