package com.dalbero.zhy.bean

/**
 *  policyTempId	政策模板id
    policyTempDataType	政策模板数据类型
    flowList	流量政策
 */
data class CheckFlowBean(
    val policyTempId: String?,
    val policyTempDataType: String?,
    val flowList: MutableList<FlowListListBean>?
)
