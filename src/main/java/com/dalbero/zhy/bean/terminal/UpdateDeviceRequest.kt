/*
 * Request applying a list of rate details to the given device numbers under an optional business
 * ID.
 */
package com.dalbero.zhy.bean.terminal

data class UpdateDeviceRequest(
    var deviceNo: List<String>,
    var details: List<DeviceRateResponse>,
    val businessId: String?
)
