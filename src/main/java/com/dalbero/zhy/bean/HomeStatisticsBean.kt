/*
 * Carries four nullable string statistics, so callers parse and null-check them first.
 */
package com.dalbero.zhy.bean

data class HomeStatisticsBean(
    val dayTrading: String?,
    val dayActivate: String?,
    val monthActivate: String?,
    val totalActivate: String?,
)
