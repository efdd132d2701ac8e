package unnamed

import com.dalbero.zhy.bean.CheckDepositBean

/**
 * 押金调整校验验证码
 */
suspend fun RatePolicyViewModel.checkDeposit(bean: CheckDepositBean): ResultState<String>
= agentRepository.checkDeposit(bean)
