package unnamed

import com.dalbero.zhy.bean.BusinessRateBean

/**
 * 配置一代政策
 */
suspend fun RatePolicyViewModel.businessPolicySubmit(bean: BusinessRateBean): ResultState<String>
        = agentRepository.saveBusinessRate(bean)
