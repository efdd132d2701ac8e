/*
 * Groups nullable agent, business, day and user-type strings as request values.
 */
package com.dalbero.zhy.bean

data class ExtendedDataDetailRequest(
    val agentId:String?,
    val businessId:String?,
    val day:String?,
    val userType:String?,
)
