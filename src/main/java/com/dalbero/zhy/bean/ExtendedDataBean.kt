package com.dalbero.zhy.bean

// 天数，店铺数量，代理商数量
data class ExtendedDataBean(
    val day: String?,
    val shopNum: String?,
    val agentNum: String?,
)
