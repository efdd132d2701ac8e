/*
 * Holds one record of serve-amount, award, charge and free-day settings as nullable strings, plus
 * a noFirst-prefixed set that mirrors the unprefixed fields; as a data class, its equals and
 * hashCode use every field.
 */
package com.dalbero.zhy.bean

data class FlowListListBean(
    val id: String?,
    val depositTempId: String?,
    val policyId: String?,
    val policyDataType: String?,
    val serveType: String?,
    val serveAmount: String?,
    val minAmtSingle: String?,
    var dayServeAwardAmt: String?,
    val tempDayServeAwardAmt: String?,
    val monthServeAwardAmt: String?,
    val tempMonthServeAwardAmt: String?,
    val cashBackObject: String?,
    val chargeType: String?,
    val freeDays: String?,
    var noFirstDayServeAwardAmt: String?,
    val tempNoFirstDayServeAwardAmt: String?,
    val noFirstMonthServeAwardAmt: String?,
    val tempNoFirstMonthServeAwardAmt: String?,
    val noFirstCashBackObject: String?,
    val noFirstChargeType: String?,
    val noFirstFreeDays: String?,
    val createUser: String?,
    val createTime: String?,
    val updateUser: String?,
    val updateTime: String?,
    val checked: Boolean?,
    val noFirstServeAmount : String?
)
