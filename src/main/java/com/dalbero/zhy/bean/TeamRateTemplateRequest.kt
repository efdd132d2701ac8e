package com.dalbero.zhy.bean

/**
 *@desc: 费率模板所需参数
 */

data class TeamRateTemplateRequest(
    val agentId: String?,
    val sortPar: String?,
    val type: String?,
    val name: String?
)
