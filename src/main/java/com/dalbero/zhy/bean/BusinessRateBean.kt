/*
 * Carries one business's rate policy: its identifiers, policy name and number, request type and
 * rate sections.
 */
package com.dalbero.zhy.bean

/**
 * Every field is a var except policyActivityDetail, which cannot be reassigned.
 */
data class BusinessRateBean (
        var businessPolicyId:String?,
        var businessId:String?,
        var policyName:String?,
        var policyNo:String?,
        var policyId:String?,
        var agentId:String?,
        var requestType:String?,
        var agentPolicyId:String?,
        var rateTemps:MutableList<AgentRateSectionDetailBean>?,
        val policyActivityDetail:PolicyActivityDetailBean?)
