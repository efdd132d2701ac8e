package com.dalbero.zhy.bean

//交易分润区间
data class AgentRateSectionBean(
    var id: String?,
    var name: String?,
    val productId: String?,
    val policyId: String?,
    val agentId: String?,
    var type: String?,
    var defaultType: String?,
    val details: MutableList<AgentRateSectionDetailBean> = mutableListOf()
)
