package app.policy

import com.dalbero.zhy.bean.BusinessRateBean

/**
 * 配置一代政策
 */
suspend fun AgentPolicyViewModel.businessPolicySubmit(bean: BusinessRateBean)
        = repository.addBusinessPolicy(bean)
