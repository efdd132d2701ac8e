package com.dalbero.zhy.bean

/**
 *@desc: 代理商key=>费率配置请求
 */

data class TeamRateInfoRequest (
    val agentPolicyInfoId:String?,
    val operateType:String?
)
