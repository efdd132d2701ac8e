/*
 * One trade row of amounts, agent and counts; the uppercase TODATE, TOCOUNT and MYCOUNT are
 * separate properties from the camel-case ones.
 */
package com.dalbero.zhy.bean

data class TradingDetailsListResponse(
    val tradeDate: String?,
    val totalAmount: String?,
    val teamTotalAmount: String?,
    val agentId: String?,
    val agentName: String?,
    val depositAmount: String?,
    val toCount: String?,
    val myCount: String?,
    val TODATE: String?,
    val TOCOUNT: String?,
    val MYCOUNT: String?
)
