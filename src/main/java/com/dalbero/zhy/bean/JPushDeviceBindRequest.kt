/*
 * Holds a device type and token, either of which may be null, as one request value.
 */
package com.dalbero.zhy.bean

data class JPushDeviceBindRequest(
    val devType: String?,
    val token: String?
)
