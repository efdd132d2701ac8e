package com.dalbero.zhy.bean

/**
 * 商铺子
 */
data class ShopChildBean(
    val agentId: String?,
    val shopId: String?,  // 商铺id
    val shopNo:String?,   // 商铺商编
    val shopName: String?,
    val transNum: String?,
    val tradeAmount: String?,
    val phone: String?,
    val createTime: String?,
)
