/*
 * Holds one record's cash-back, minimum trade amount, trade and card type, service-day, status and
 * create/update fields, each scalar kept as a nullable string. Only tradeTypeList and cardTypeList
 * are non-null, so every constructor call must supply both lists, while any string field may be
 * null.
 */
package com.dalbero.zhy.bean

data class InfoBean(
    val id: String?,
    val policyId: String?,
    val policyDataType: String?,
    val cashBackType: String?,
    val dayCashBackAmount: String?,
    val tempDayCashBackAmount: String?,
    val monthCashBackAmount: String?,
    val tempMonthCashBackAmount: String?,
    val activateCashBackObj: String?,
    val depositWalletStatus: String?,
    val minTradeAmount: String?,
    val tradeTypeStr: String?,
    val cardTypeStr: String?,
    val tradeTypeList: List<String>,
    val cardTypeList: List<String>,
    val serviceDay: String?,
    val fakeActivateStatus: String?,
    val activateDeviceStatus: String?,
    val createUser: String?,
    val createTime: String?,
    val updateUser: String?,
    val updateTime: String?,
)
