/*
 * Carries a nullable agent id and agent name for a direct agent query.
 */
package com.dalbero.zhy.bean.terminal

data class QueryDirectAgentRequest (
    val agentId: String?,
    val agentName: String?,
)
