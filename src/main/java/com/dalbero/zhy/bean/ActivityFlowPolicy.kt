/*
 * Holds one flow policy's nullable fields over BasePolicy; only the two day-award amounts are
 * reassignable.
 */
package com.dalbero.zhy.bean

data class ActivityFlowPolicy(
    val id: String?, val serveType: String?,
    val serveAmount: String?, var dayServeAwardAmt: String?,
    val tempDayServeAwardAmt: String?, var noFirstDayServeAwardAmt: String?,
    val tempNoFirstDayServeAwardAmt: String?
) : BasePolicy()
