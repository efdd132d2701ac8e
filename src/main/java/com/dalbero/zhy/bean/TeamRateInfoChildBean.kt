package com.dalbero.zhy.bean

/**
 *@desc: config rate data
 */

data class TeamRateInfoChildBean (
    val tradeType:String?,
    val tradeName:String?,
    val creditCardRateDf:String?,
    val creditCardRateDfUnit:String?
)
