/*
 * Pairs an org id with its total revenue, both as nullable strings.
 */
package com.dalbero.zhy.bean

data class ProfitDayItem(
    val orgId: String?,
    val totalRevenue: String?,
)
