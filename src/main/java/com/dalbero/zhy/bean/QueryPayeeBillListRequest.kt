/*
 * Request filter for the payee bill list: a start and end date plus an org id.
 */
package com.dalbero.zhy.bean

data class QueryPayeeBillListRequest(
    val startDate:String?,
    val endDate:String?,
    val orgId:String?
)
