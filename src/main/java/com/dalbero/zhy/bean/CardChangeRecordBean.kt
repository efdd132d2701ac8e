/*
 * Holds one card change record: card number, bank, type and image paths.
 */
package com.dalbero.zhy.bean

data class CardChangeRecordBean(
        val cardNo:String?,
        val bankName:String?,
        val createTime:String?,
        val cardType:String?,
        val cardIconPath:String?,
        val cardBgPath:String?
)
