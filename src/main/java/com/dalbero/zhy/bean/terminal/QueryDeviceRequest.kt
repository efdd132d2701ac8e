package com.dalbero.zhy.bean.terminal

/**
 * ClassName: QueryDeviceRequest.kt
 */
data class QueryDeviceRequest(
    val deviceNo: String?,
    val loginAgentId: String?,
    val agentId: String?,
    val policyId: String?,
    val deviceStatus: String?,
    val id: String?,
    val businessUserId: String? = null,
)
