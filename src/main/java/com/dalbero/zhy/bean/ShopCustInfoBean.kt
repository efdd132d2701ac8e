/*
 * Holds one shop record as twelve nullable strings, so any field may be absent; data class
 * equality compares all of them.
 */
package com.dalbero.zhy.bean

data class ShopCustInfoBean(
    val agentId: String?,
    val shopId: String?,
    val shopNo: String?,
    val shopName: String?,
    val tradeAmount: String?,
    val shopType: String?,
    val legalName: String?,
    val phone: String?,
    val encPhone: String?,
    val cardNo: String?,
    val devNo: String?,
    val createTime: String?
)
