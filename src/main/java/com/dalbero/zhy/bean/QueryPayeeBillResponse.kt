/*
 * Payee bill totals as strings, plus a non-nullable list of summary entities.
 */
package com.dalbero.zhy.bean

data class QueryPayeeBillResponse(
    val  totalCount:String?,
    val totalAmount:String?,
    val queryPayeeBillList:List<QueryPayeeBillListEntity>

)
