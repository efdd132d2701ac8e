/*
 * Fields named like amounts and rates are typed String?, not numbers.
 */
package com.dalbero.zhy.bean

data class TeamTradeInfoBean(
        val deviceActivateNum: String?,
        val deviceNum: String?,
        val deviceActivateRate: String?,
        val tradeAmount: String?
)
