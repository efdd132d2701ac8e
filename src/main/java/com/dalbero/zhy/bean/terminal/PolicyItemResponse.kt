package com.dalbero.zhy.bean.terminal

//政策信息响应
data class PolicyItemResponse(
    val agentPolicyInfoId: String? = null,
    val policyId: String? = null,
    val policyNo: String? = null,
    val agentId: String? = null,
    val productId: String? = null,
    val policyStatus: String? = null,
    val productName: String? = null,

    val policyName:String? =null,

    val agentPolicyId:String? =null,
    //是否选中
    var isSelected: Boolean =false
)
