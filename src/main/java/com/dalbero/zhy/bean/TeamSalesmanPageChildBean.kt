/*
 * Holds four read-only nullable string fields, compared by value as a data class.
 */
package com.dalbero.zhy.bean

data class TeamSalesmanPageChildBean(
    val businessId: String?,
    val userName: String?,
    val agentNum: String?,
    val shopNum: String?

)
