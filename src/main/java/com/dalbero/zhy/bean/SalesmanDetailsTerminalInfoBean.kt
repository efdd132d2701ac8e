package com.dalbero.zhy.bean

/**
 * --------------------------业务员终端信息--------------------------
 */
data class SalesmanDetailsTerminalInfoBean(
    val devNums: String?,//终端数量
    val policyName: String?,//政策名称
    val policyId: String?,//政策ID
    val agentPolicyId: String?,
)
