/*
 * Five read-only nullable strings; equality and copy come from data class.
 */
package com.dalbero.zhy.bean

data class TeamTradeListBean(
    val tradeResDate: String?,
    val createTime: String?,
    val tradeProfitAmount: String?,
    val tradeAmount: String?,
    val deviceActivateNum: String?
)
