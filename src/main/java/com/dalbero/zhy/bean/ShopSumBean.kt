/*
 * Holds three nullable string values; none has a default, so each must be passed explicitly.
 */
package com.dalbero.zhy.bean

data class ShopSumBean(
    val shopNum: String?,
    val shopSuborNum: String?,
    val teamNum: String?
)
