/*
 * Three read-only nullable string fields; any of them may be null.
 */
package com.dalbero.zhy.bean

data class TeamSumBean(
    val teamNum: String?,
    val toDayNum: String?,
    val toMonthNum: String?
)
