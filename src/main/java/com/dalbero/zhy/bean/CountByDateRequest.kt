/*
 * Holds start and end times, a type and an id, all required strings.
 */
package com.dalbero.zhy.bean

data class CountByDateRequest(
    val startTime: String,
    val endTime: String,
    val type: String,
    val id: String
)
