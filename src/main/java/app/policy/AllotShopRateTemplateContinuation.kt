package app.policy

import com.dalbero.zhy.bean.AllotTemplateRequest

/**
 * 代理商给商户批量调费率
 */
suspend fun AgentPolicyViewModel.allotShopRateTemplate(request: AllotTemplateRequest)
= repository.allotShopRateTemplate(request)
