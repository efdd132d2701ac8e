package com.dalbero.zhy.bean

/**
 * 政策列表数据模型，包含具体的政策列表信息。
 */
data class QueryAgentPolicyBean(
    val targetList: List<ActivityTargetPolicy>,
    val depositList: List<ActivityDepositPolicy>,
    val flowList: List<ActivityFlowPolicy>,
)
