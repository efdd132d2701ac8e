package com.dalbero.zhy.bean

//请求交易分润区间所需的参数
data class AgentRateSectionRequest @JvmOverloads constructor(
    val agentId: String?,
    val policyId: String? = null,
    val type: String? = null
)
