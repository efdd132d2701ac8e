/*
 * Requires type and sortPar; policyId and name default to null, while agentId must be passed
 * explicitly.
 */
package com.dalbero.zhy.bean

data class SelectPageListRequest(val agentId:String?,
val policyId:String? = null,
val type:String,
val sortPar:String,
val name:String? = null,
)
