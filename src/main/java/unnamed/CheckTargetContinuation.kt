package unnamed

import com.dalbero.zhy.bean.CheckTargetBean

/**
 * 指标调整校验验证码
 */
suspend fun RatePolicyViewModel.checkTarget(bean: CheckTargetBean): ResultState<String>
= agentRepository.checkTarget(bean)
