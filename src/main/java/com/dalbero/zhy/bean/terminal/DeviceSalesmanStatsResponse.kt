/*
 * Holds total, unbound and bound values, each as a nullable string.
 */
package com.dalbero.zhy.bean.terminal

data class DeviceSalesmanStatsResponse(
    val total: String?,
    val unbound: String?,
    val bound: String?
)
