package com.dalbero.zhy.bean.terminal

//设备统计
data class DeviceStatsResponse(
    val total: String?,
    val unbound: String?,
    val bound: String?,
    val myTotal :String?,
    val myUnbound :String?,
    val myBound:String?,
    val otherTotal :String?,
    val otherUnbound :String?,
    val otherBound:String?
)
