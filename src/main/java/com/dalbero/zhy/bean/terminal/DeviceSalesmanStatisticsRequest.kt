package com.dalbero.zhy.bean.terminal

/**
 * 业务员设备绑定情况请求
 */
data class DeviceSalesmanStatisticsRequest(
    val policyId:String?,
    val loginAgentId:String?,
    val businessUserId:String?
)
