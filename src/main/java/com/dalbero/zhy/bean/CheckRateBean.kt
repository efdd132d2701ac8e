package com.dalbero.zhy.bean

/**
 *  requestType	请求类型
 *  rateTemps 分润模板规则列表
 */
data class CheckRateBean(
    val requestType: String?,
    val rateTemps: MutableList<AgentRateSectionDetailBean>?
)
