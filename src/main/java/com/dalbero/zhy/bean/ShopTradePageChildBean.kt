package com.dalbero.zhy.bean

/**
 * 交易对账列表
 * */
data class ShopTradePageChildBean(
    val createTime: String?,
    val tradeAmount: String?,
    val tradeFee: String?,
)
