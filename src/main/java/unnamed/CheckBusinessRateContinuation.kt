package unnamed

import com.dalbero.zhy.bean.CheckRateBean

/**
 * 硬件商调价校验码
 */
suspend fun RatePolicyViewModel.checkBusinessRate(bean: CheckRateBean): ResultState<String>
        = agentRepository.checkBusinessRate(bean)
