/*
 * Holds one policy activity's detail: its ids, data types, info block, and deposit, target and
 * flow lists, which callers may replace or edit in place.
 */
package com.dalbero.zhy.bean

data class PolicyActivityDetailBean(
    val policyId: String?,
    val policyTempId: String?,
    val policyDataType: String?,
    val policyTempDataType: String?,
    val info: InfoBean?,
    var depositList: MutableList<DepositListBean>?,
    var targetList: MutableList<TargetListBean>?,
    var flowList: MutableList<FlowListListBean>?
)
