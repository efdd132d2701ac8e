package com.dalbero.zhy.bean.terminal

//获取设备费率信息
data class DeviceRateResponse(
    val tradeType: String?,
    val name: String?,
    val valueType: String?,
    val minValue: String?,
    val maxValue: String?,
    val unit: String?,
    var defaultValue: String?
)
