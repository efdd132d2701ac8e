package com.dalbero.zhy.bean

/**
 *  policyTempId	政策模板id
    policyTempDataType	数据类型
    targetList	达标政策
 */
data class CheckTargetBean(
    val policyTempId: String?,
    val policyTempDataType: String?,
    val targetList: MutableList<TargetListBean>?
)
