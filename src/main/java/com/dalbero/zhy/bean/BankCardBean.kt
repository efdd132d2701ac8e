/*
 * Carries a bank card's number, type, image URL, bank name and bankNo, each nullable.
 */
package com.dalbero.zhy.bean

data class BankCardBean(

    val cardNumber: String?,
    val type: String?,
    val imageUrl: String?,
    val bankName: String?,
    val bankNo: String?
)
