package com.dalbero.zhy.bean

/**
 * 已经安排保单列表
 */
data class AssignedPolicyListRequest(
    val agentId: String?,//业务员id
    val businessId: String?,//业务id
)
