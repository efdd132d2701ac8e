/*
 * Optional filters for a device rate query, each defaulting to null.
 */
package com.dalbero.zhy.bean.terminal

data class QueryDeviceRateRequest(
    val devNo: String? = null,
    val agentId: String? = null,
    val businessId: String? = null,
    val policyId: String? = null,
)
