/*
 * One payee bill row with an agent's name, traded amount and count as strings.
 */
package com.dalbero.zhy.bean

data class QueryPayeeBillListItem(
    val agentName:String?,
    val tradeAmount:String?,
    val count:String?

)
