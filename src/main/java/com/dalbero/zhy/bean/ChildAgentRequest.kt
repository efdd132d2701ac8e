/*
 * Holds an agent id plus an optional agentNameOrNo filter, which defaults to null.
 */
package com.dalbero.zhy.bean

data class ChildAgentRequest(
    val agentId: String,
    val agentNameOrNo: String? = null
)
