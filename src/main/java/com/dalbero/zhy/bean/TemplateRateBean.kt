package com.dalbero.zhy.bean

/**
 * creditCardRateDf : string
 * creditCardRateDfUnit : string
 * tradeWay : string
 * tradeWayName : string
 * policyId : string
 * tradeName : string
 * rateInfoId : string
 * tradeType : string
 * creditCardRateMax : string
 * creditCardRateMin : string
 */
data class TemplateRateBean (

    val policyId: String?,
    val rateInfoId: String?,
    val tradeType: String?,
    val tradeName: String?,
    val tradeWay: String?,
    val tradeWayName: String?,
    val creditCardRateMin: String?,
    val creditCardRateMax: String?,
    var creditCardRateDf: String?,
    val creditCardRateDfUnit: String?
)
