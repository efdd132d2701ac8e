/*
 * Payee bill list result: a nullable total and a nullable list of item rows.
 */
package com.dalbero.zhy.bean

data class QueryPayeeBillListResponse(
    val total: Int?,
    val rows: List<QueryPayeeBillListItem>?
)
