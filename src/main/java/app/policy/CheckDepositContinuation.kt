package app.policy

import com.dalbero.zhy.bean.CheckDepositBean

/**
 * 押金调整校验验证码
 */
suspend fun AgentPolicyViewModel.checkDeposit(bean: CheckDepositBean)
= repository.checkActivityDeposit(bean)
