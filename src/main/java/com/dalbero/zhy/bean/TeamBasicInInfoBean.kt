/*
 * Holds an agent's basic details, and every property is a nullable string.
 */
package com.dalbero.zhy.bean

data class TeamBasicInInfoBean(
    val custId: String?,
    val agentId: String?,
    val agentNo: String?,
    val agentName: String?,
    val orgType: String?,
    val mobile: String?,
    val createTime: String?,
    val userRealName: String?
)
