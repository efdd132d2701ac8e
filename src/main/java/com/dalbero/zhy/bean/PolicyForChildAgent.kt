/*
 * Groups one policy's target, deposit and flow settings for an agent, with further agent ids; the
 * four lists are non-null, unlike the strings.
 */
package com.dalbero.zhy.bean

data class PolicyForChildAgent(
    val agentId: String?,
    val policyId: String?,
    val policyType: String?,
    val targetList: List<ActivityTargetPolicy>,
    val depositList: List<ActivityDepositPolicy>,
    val flowList: List<ActivityFlowPolicy>,
    val agentIds: List<String>
)
