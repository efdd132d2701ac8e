/*
 * Holds device, agent, policy and salesman ids; businessUserId may be omitted and defaults to
 * null.
 */
package com.dalbero.zhy.bean

data class SalesmanTerminalDetailsRequest(
    val deviceNo:String?,
    val agentId:String?,
    val policyId:String?,
    val id:String?,//	业务员id
    val businessUserId:String? = null,//目标业务员id
)
