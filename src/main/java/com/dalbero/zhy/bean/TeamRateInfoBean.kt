package com.dalbero.zhy.bean

/**
 *@desc: 费率配置信息
 */

data class TeamRateInfoBean (
    val tradeWay:String?,
    val tradeWayName:String?,
    val agentRateDtoList:MutableList<TeamRateInfoChildBean>?
)
