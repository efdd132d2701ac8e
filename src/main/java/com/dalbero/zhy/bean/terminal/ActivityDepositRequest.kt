package com.dalbero.zhy.bean.terminal

/**
 * Description:活动押金请求参数
 */
data class ActivityDepositRequest(
    //代理商政策ID
    val agentPolicyInfoId : String?,
    //上级代理商ID
    val parentAgentId : String?,
    //审核状态
    val checkStatus : String?,
    val businessUserId : String?=null,

)
