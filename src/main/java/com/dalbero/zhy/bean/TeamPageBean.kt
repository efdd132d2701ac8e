/*
 * Holds one page of team rows together with the total count.
 */
package com.dalbero.zhy.bean

/**
 * Either property may be null.
 */
data class TeamPageBean(
    val total: Int?,
    val rows: List<TeamPageChildBean>?
)
