package app.policy

import com.dalbero.zhy.bean.CheckFlowBean

/**
 * 流量调整校验验证码
 */
suspend fun AgentPolicyViewModel.checkFlow(bean: CheckFlowBean)
        = repository.checkActivityFlow(bean)
