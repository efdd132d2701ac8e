/*
 * Holds a named value's type, bounds, unit and default, all as nullable strings.
 */
package com.dalbero.zhy.bean.terminal

data class Detail(
    val tradeType: String?,
    val name: String?,
    val valueType: String?,
    val minValue: String?,
    val maxValue: String?,
    val unit: String?,
    val defaultValue: String?
)
