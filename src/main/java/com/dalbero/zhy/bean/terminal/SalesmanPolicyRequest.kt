/*
 * Request pairing an agent ID with a business ID, either of which may be null.
 */
package com.dalbero.zhy.bean.terminal

data class SalesmanPolicyRequest(
    val agentId: String ?,
    val businessId: String ?
)
