/*
 * Carries one page of device results, with the total held as a nullable string.
 */
package com.dalbero.zhy.bean.terminal

data class QueryPageDataResponse(
    val total: String?,
    val rows: List<DeviceInfoResponse>
)
