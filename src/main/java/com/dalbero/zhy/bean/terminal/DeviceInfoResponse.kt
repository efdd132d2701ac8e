package com.dalbero.zhy.bean.terminal

/**
 * A terminal in the rate list; checked is the list's own selection.
 */
data class DeviceInfoResponse(
    val deviceNo: String?,
    val deviceType: String?,
    val deviceTypeName: String?,
    var checked: Boolean = false
)
