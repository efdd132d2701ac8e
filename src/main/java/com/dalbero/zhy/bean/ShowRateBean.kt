package com.dalbero.zhy.bean

/**
 * 二维码补录信息
 * */
data class ShowRateBean(
    val tradeWay: String? = null,
    val tradeWayName: String? = null,
    val shopRateResList: List<ShowRateChildBean>? = null,
)
