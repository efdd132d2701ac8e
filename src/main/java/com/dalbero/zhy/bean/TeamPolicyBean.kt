package com.dalbero.zhy.bean

/**
 *@desc: Salesman商品列表
 */

data class TeamPolicyBean(
    val agentPolicyInfoId: String?,
    val policyId: String?,
    val policyNo: String?,
    val productId: String?,
    val policyName: String?,
    val createTime: String?,
    var isSelected:Boolean = false
)
