/*
 * Holds agentId, custId, agentNo and userType, all required strings with no defaults.
 */
package com.dalbero.zhy.bean

data class CreateUserBean(
    val agentId: String,
    val custId: String,
    val agentNo: String,
    val userType: String
)
