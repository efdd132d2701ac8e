/*
 * Paged payee bill query where dateUnit, pages and rows default to "day", "1" and "10" when
 * omitted.
 */
package com.dalbero.zhy.bean

data class QueryPayeeBillRequest(
    val startDate: String?,
    val endDate: String?,
    val dateUnit: String?="day",
    val pages: String?="1",
    val rows: String?="10",
    val orgId: String?
)
