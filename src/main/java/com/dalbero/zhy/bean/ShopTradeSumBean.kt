package com.dalbero.zhy.bean

/**
 * 商户交易汇总
 * */
data class ShopTradeSumBean(
    val tradeNum: String?,
    val tradeAmount: String?,
)
