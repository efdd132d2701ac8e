/*
 * One bill entry: trade type and its name, image URL, tradeAmount and amount, trade time, month
 * and direction, all nullable strings.
 */
package com.dalbero.zhy.bean

data class BillChileBean(
    val tradeType: String?,
    val tradeTypeName: String?,
    val imageUrl: String?,
    val tradeAmount: String?,
    val tradeTime: String?,
    val billMonth: String?,
    val amount :String?,
    val direction:String?
)
