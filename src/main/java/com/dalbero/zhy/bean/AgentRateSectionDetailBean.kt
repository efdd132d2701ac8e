package com.dalbero.zhy.bean

// 交易分润区间详细
data class AgentRateSectionDetailBean(
    val tradeType: String?,
    val name: String?,
    val valueType: String?,
    val minValue: String?,
    val maxValue: String?,
    val unit: String?,
    val rateType: String?,
    var defaultValue: String?
)
