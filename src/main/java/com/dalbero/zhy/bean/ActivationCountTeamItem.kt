/*
 * One team row: agent name, deposit amount and two counts, all nullable strings.
 */
package com.dalbero.zhy.bean

data class ActivationCountTeamItem(
        val DEPOSITAMOUNT: String?,
        val MYCOUNT: String?,
        val AGENTNAME: String?,
        val TOCOUNT: String?
)
