package com.dalbero.zhy.bean

/**
 * 二维码补录信息-费率
 * */
data class ShowRateChildBean(
    val tradeType: String?,
    val tradeName: String?,
    val creditCardRateDf: String?,
    val creditCardRateDfUnit: String?,
)
