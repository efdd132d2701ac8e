/*
 * One dated row holding a personal count and a team count as strings.
 */
package com.dalbero.zhy.bean

data class TradingAndActivationDetailsResponse(
    val date: String?,
    val myCount: String?,
    val teamCount: String?
)
