package com.dalbero.zhy.bean

/**
 *@desc: 设置Salesman(Agent)费率childRequest1
 */

data class TeamRateUpdateRequest(
    val agentId:String?,
    val custId:String?,
    val agentPolicyInfo:TeamRateUpdateChildRequest?
)
