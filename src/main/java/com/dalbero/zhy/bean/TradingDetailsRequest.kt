/*
 * Trade-detail query with a date range, the paging values pages and rows, and orgId.
 */
package com.dalbero.zhy.bean

data class TradingDetailsRequest(
    val startDate : String?,
    val endDate : String?,
    val pages : Int?,
    val rows : Int?,
    val orgId : String?
)
