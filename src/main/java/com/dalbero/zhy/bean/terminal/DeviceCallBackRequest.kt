package com.dalbero.zhy.bean.terminal

/**
 * Moves terminals from the logged-in agent to another one (transfer) or back up (call back: no
 * target).
 */
data class DeviceCallBackRequest(
    val agentId: String?,
    val agentNo: String?,
    val agentName: String?,
    val targetAgentId: String?,
    val targetAgentName: String?,
    val deviceNoList: List<String>
)
