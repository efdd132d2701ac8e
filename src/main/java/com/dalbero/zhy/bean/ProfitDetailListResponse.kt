/*
 * Holds one org's revenue, day income, trade, cash-back and deposit day totals, and profit date,
 * all nullable strings.
 */
package com.dalbero.zhy.bean

data class ProfitDetailListResponse(
    val orgId: String?,
    val totalRevenue: String?,
    val dayIncome: String?,
    val tradeProfitDayTotal: String?,
    val cashBackProfitDayTotal: String?,
    val depositProfitDayTotal: String?,
    val profitDate: String?,
)
