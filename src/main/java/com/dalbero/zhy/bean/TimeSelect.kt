/*
 * A mutable start and end time pair, both strings and nullable.
 */
package com.dalbero.zhy.bean

data class TimeSelect(
    var startTime: String?,
    var endTime : String?
)
