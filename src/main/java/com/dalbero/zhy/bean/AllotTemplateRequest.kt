/*
 * Groups nullable agent, policy and template ids; ids defaults to an empty mutable list.
 */
package com.dalbero.zhy.bean

data class AllotTemplateRequest(
    val agentId: String?,
    val policyId: String?,
    val templateId: String?,
    val ids: MutableList<String> = mutableListOf()
)
