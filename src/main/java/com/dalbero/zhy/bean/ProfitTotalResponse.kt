package com.dalbero.zhy.bean

/**
 * 收益统计接口响应
 */
data class ProfitTotalResponse(
    val orgId: String?,
    val totalRevenue: String?,
    val dayIncome: String?,
    val tradeProfitDayTotal: String?,
    val cashBackProfitDayTotal: String?,
    val depositProfitDayTotal: String?,

    /**
     * 收益日期统计列表
     */
    val profitDays: List<ProfitDayItem>?
)
