/*
 * Carries start and end dates and an org id, each of which may be null.
 */
package com.dalbero.zhy.bean

data class ProfitDetailRequest(
    val startDate: String?,
    val endDate: String?,
    val orgId: String?,
)
