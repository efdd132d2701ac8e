/*
 * Holds a payee bill summary: a count and a total amount, both as strings.
 */
package com.dalbero.zhy.bean

data class QueryPayeeBillListEntity(
    val totalCount:String?,
    val totalAmount:String?
)
