/*
 * Holds one activity or deposit-template entry as plain values, with every field nullable and
 * defaulting to null, and amounts kept as strings rather than numbers.
 */
package com.dalbero.zhy.bean.terminal

/**
 * Only isSelected is mutable; as a data-class constructor property, toggling it changes equals and
 * hashCode results.
 */
data class ActivityItemResponse(
    val id: String? = null,
    val depositTempId: String? = null,
    val policyId: String? = null,
    val policyDataType: String? = null,
    val depositAmount: String? = null,
    val dayAmount: String? = null,
    val tempDayAmount: String? = null,
    val monthAmount: String? = null,
    val tempMonthAmount: String? = null,
    val cashBackObject: String? = null,
    val includeCouponStatus: String? = null,
    val couponId: String? = null,
    val deviceTypeStr: List<String>? = null,
    val deviceTypeList: List<String>? = null,
    val createUser: String? = null,
    val createTime: String? = null,
    val updateUser: String? = null,
    //选中
    var isSelected :Boolean =false
)
