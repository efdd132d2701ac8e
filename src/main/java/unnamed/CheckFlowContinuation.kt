package unnamed

import com.dalbero.zhy.bean.CheckFlowBean

/**
 * 流量调整校验验证码
 */
suspend fun RatePolicyViewModel.checkFlow(bean: CheckFlowBean): ResultState<String>
        = agentRepository.checkFlow(bean)
