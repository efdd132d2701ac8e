/*
 * Groups nullable agent, business and month strings, keyed by month rather than day.
 */
package com.dalbero.zhy.bean

data class ExtendedDataRequest(
    val agentId:String?,
    val businessId:String?,
    val month:String?//日期
)
