/*
 * Five nullable strings that together describe a request for a shared image URL.
 */
package com.dalbero.zhy.bean

data class SharedImageUrlRequest(
    val agentId: String?,
    val shareType: String?,
    val userType: String?,
    val type: String?,
    val businessId: String?
)
