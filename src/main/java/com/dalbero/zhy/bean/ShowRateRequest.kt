package com.dalbero.zhy.bean

/**
 * 二维码补录信息
 * */
data class ShowRateRequest(
    val shopNo: String?,
    val operateType: String?,
)
