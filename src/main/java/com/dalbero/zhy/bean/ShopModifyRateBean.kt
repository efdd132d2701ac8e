/*
 * Holds one rate row of nullable strings; creditCardRateDf alone is a var, so only it can change
 * after construction.
 */
package com.dalbero.zhy.bean

data class ShopModifyRateBean(
    val shopNo: String?,
    val shopRateId: String?,
    val templateId: String?,
    val tradeType: String?,
    val tradeName: String?,
    val tradeWay: String?,
    val tradeWayName: String?,
    val creditCardRateMin: String?,
    val creditCardRateMax: String?,
    var creditCardRateDf: String?,
    val creditCardRateDfUnit: String?
)
