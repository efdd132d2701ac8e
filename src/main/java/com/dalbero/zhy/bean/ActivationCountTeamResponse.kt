/*
 * Pairs a nullable total with nullable rows; nothing checks total against the list size.
 */
package com.dalbero.zhy.bean

data class ActivationCountTeamResponse(
        val total: Int?,
        val rows: List<ActivationCountTeamItem>?
)
