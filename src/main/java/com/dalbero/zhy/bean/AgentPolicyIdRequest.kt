/*
 * Carries one nullable agent policy id as a data class.
 */
package com.dalbero.zhy.bean

data class AgentPolicyIdRequest(val agentPolicyId: String?)
