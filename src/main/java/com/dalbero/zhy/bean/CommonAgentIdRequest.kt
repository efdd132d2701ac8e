/*
 * All five ids default to null, so callers can pass any subset.
 */
package com.dalbero.zhy.bean

data class CommonAgentIdRequest(
    val agentId: String? = null,
    val shopId: String? = null,
    val custId: String? = null,
    val businessUserId: String? = null,
    val businessId: String? = null
)
