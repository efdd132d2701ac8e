/*
 * Carries a single nullable sum, kept as a string rather than a number.
 */
package com.dalbero.zhy.bean.terminal

data class DeviceAllotResponse(
    val sum: String?
)
