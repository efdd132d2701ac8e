/*
 * Holds one team member row, with counts and amounts kept as strings.
 */
package com.dalbero.zhy.bean

data class TeamPageChildBean(
    val parentAgentId: String?,
    val agentId: String?,
    val agentNo: String?,
    val agentName: String?,
    val teamNum: String?,
    val tradeAmount: String?,
    val custId: String?
)
