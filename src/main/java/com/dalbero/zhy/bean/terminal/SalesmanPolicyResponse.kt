/*
 * Describes one policy linked to a business, agent and product, and every field has a default so
 * the object can be built from partial data.
 */
package com.dalbero.zhy.bean.terminal

data class SalesmanPolicyResponse(
    val businessPolicyId: String ?= null,
    val businessId: String ?= null,
    val policyId: String ?= null,
    val policyNo: String ?= null,
    val agentId: String ?= null,
    val productId: String ?= null,
    val productName: String ?= null,
    val policyName: String ?= null,
    var isSelected: Boolean = false,
    var agentPolicyId: String ?= null
)
