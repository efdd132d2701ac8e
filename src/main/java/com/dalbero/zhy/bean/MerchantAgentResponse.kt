/*
 * Adds shop fields to BaseAgentResponse; data-class equality and hashing compare only these four.
 */
package com.dalbero.zhy.bean

data class MerchantAgentResponse(
    val shopId: String?,
    val shopNo: String?,
    val shopName: String?,
    val createTime: String?
) : BaseAgentResponse()
