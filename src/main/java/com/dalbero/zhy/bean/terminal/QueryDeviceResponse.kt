/*
 * Holds a nullable total count and a non-null list of device detail rows.
 */
package com.dalbero.zhy.bean.terminal

data class QueryDeviceResponse(
    val total: Int?,
    val rows: List<DeviceDetailResponse>
)
