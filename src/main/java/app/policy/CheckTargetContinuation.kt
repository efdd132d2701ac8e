package app.policy

import com.dalbero.zhy.bean.CheckTargetBean

/**
 * 指标调整校验验证码
 */
suspend fun AgentPolicyViewModel.checkTarget(bean: CheckTargetBean)
= repository.checkActivityTarget(bean)
