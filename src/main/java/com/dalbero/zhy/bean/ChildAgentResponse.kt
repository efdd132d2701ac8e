/*
 * Holds an agent's id, number, name and creation time, and extends BaseAgentResponse.
 */
package com.dalbero.zhy.bean

data class ChildAgentResponse(
    val agentId: String,
    val agentNo: String,
    val agentName: String,
    val createTime: String
) : BaseAgentResponse()
