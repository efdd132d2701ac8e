package com.dalbero.zhy.bean

import java.io.Serializable

/**政策列表*/

data class QueryAgentPolicyListBean(
    val policyId: String?,
    val tradeTypeList: List<String>,
    val policyName: String?
):Serializable
