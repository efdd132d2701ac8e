package com.dalbero.zhy.bean

/**
 *  policyTempId	政策模板id
    policyTempDataType	政策模板数据类型
    depositList	押金政策
 */
data class CheckDepositBean(
    val policyTempId: String?,
    val policyTempDataType: String?,
    val depositList: MutableList<DepositListBean>?
)
