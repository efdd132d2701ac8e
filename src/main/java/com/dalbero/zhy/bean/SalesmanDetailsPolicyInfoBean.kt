/*
 * Holds one salesman's policy record; it is Serializable so it can go through Java serialization.
 */
package com.dalbero.zhy.bean

import java.io.Serializable

data class SalesmanDetailsPolicyInfoBean(
    val businessPolicyId: String?,
    val policyStatus: String?,
    val policyName: String?,
    val policyId: String?,
    val agentPolicyId: String?,
    val policyNo: String?,
    val tradeTypeList: List<String>?,
) : Serializable
