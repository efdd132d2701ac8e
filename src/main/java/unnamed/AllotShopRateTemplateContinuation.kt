package unnamed

import com.dalbero.zhy.bean.AllotTemplateRequest

/**
 * 代理商给商户批量调费率
 */
suspend fun RatePolicyViewModel.allotShopRateTemplate(request: AllotTemplateRequest): ResultState<String>
= agentRepository.getAllotRates(request)
