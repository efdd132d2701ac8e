package com.dalbero.zhy.bean

/**
 *@desc: 设置Salesman(Agent)费率childRequest2
 */

data class TeamRateUpdateChildRequest(
    val policyId:String?,
    val policyConfRateDtos:MutableList<TemplateRateBean>?
)
