package com.dalbero.zhy.bean.terminal

/**
 * A terminal in the allot, transfer and call-back lists; checked is the list's own selection.
 */
data class DeviceDetailResponse(
    val deviceNo: String?,
    val deviceType: String?,
    val deviceTypeName: String?,
    val deviceTypeCode: String?,
    val depositAmount: String?,
    var checked: Boolean = false
)
