/*
 * Holds a nullable total count and a nullable list of direct agent items.
 */
package com.dalbero.zhy.bean.terminal

data class QueryDirectAgentResponse(
    val total:Int?,
    val rows:List<QueryDirectAgentItem>?
)
