package com.dalbero.zhy.bean

/**
 *@desc: page request
 */

data class TeamPageRequest(
    val agentId: String?,
    val queryParam: String?
)
