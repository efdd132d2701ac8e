/*
 * Holds one policy target entry (thresholds, amounts and cash-back settings), kept as nullable
 * strings so any field may be absent.
 */
package com.dalbero.zhy.bean

/**
 * Only dayAmount is var, so it alone can change after construction.
 */
data class TargetListBean(
    val id: String?,
    val policyId: String?,
    val policyDataType: String?,
    val stage: String?,
    val targetLine: String?,
    val targetLineEnd: String?,
    val accountingType: String?,
    val targetPrecondition: String?,
    val targetAmount: String?,
    val targetCashBackType: String?,
    var dayAmount: String?,    //日返金额
    val tempDayAmount: String?,
    val monthAmount: String?, //月返金额
    val tempMonthAmount: String?,
    val cashBackObject: String?,
    val includeCouponStatus: String?,
    val createTime: String?,
    val updateUser: String?,
    val updateTime: String?,
    val checked: Boolean?  //选中
)
