/*
 * Holds one deposit option as plain data: amounts, charge type, free days and device types. Every
 * field is nullable and defaults to null, except checked, which defaults to false.
 */
package com.dalbero.zhy.bean

/**
 * Only dayAmount and checked are var, so only they can be changed after construction; equality,
 * hashCode and copy come from the data class.
 */
data class DepositListBean(
    val id: String? = null,
    val depositTempId: String? = null,
    val policyId: String? = null,
    val depositAmount: String? = null,//押金金额
    var dayAmount: String? = null,
    val tempDayAmount: String? = null,
    val monthAmount: String? = null,
    val tempMonthAmount:  String? = null,
    val cashBackObject:  String? = null,
    val includeCouponStatus:  String? = null,
    val couponId:  String? = null,
    val deviceTypeStr:  String? = null,
    val chargeType:  String? = null,
    val freeDays:  String? = null,
    val noFirstChargeType:  String? = null,
    val deviceTypeList: List<String>? = null,
    val createUser:  String? = null,        // 创建者
    val createTime:  String? = null,        // 创建时间
    val updateUser: String? = null,        // 更新者
    val updateTime: String? = null,        // 更新时间
    var checked: Boolean = false
)
