package app.policy

import com.dalbero.zhy.bean.CheckRateBean

/**
 * 硬件商调价校验码
 */
suspend fun AgentPolicyViewModel.checkBusinessRate(bean: CheckRateBean)
        = repository.checkBusinessRate(bean)
