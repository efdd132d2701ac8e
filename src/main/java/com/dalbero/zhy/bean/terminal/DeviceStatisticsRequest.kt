package com.dalbero.zhy.bean.terminal

/**
 * 设备统计请求
 */
data class DeviceStatisticsRequest(
    val policyId:String? ="",
    val loginAgentId:String?
)
