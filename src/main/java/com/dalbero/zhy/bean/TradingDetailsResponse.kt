/*
 * Trade-detail result with personal and team totals and a nullable list of rows.
 */
package com.dalbero.zhy.bean

data class TradingDetailsResponse(
    val totalAmount: String?,
    val teamTotalAmount: String?,
    val list: List<TradingDetailsListResponse>?
)
