package com.dalbero.zhy.bean

/**
 * 業績交易匯總
 */
data class PerformanceTradingBean(
    val name: String?,
    val amount: String?,
    val count: String?
)
