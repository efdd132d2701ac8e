package com.dalbero.zhy.bean

/**
 * 请求体
 */
data class QueryAgentPolicyRequest(
    val agentId: String?,
    val subAgentId: String?,
    val policyType: String?,
    val policyId: String?
)
