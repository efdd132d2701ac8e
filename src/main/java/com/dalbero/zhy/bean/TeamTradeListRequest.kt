/*
 * Pairs agentId with tradeReqDate, both nullable strings, in one value object.
 */
package com.dalbero.zhy.bean

data class TeamTradeListRequest(
    val agentId: String?,
    val tradeReqDate: String?

)
