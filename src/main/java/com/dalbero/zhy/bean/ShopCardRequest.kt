/*
 * Bank-card details for a shop; every field is a nullable var that defaults to null, so any subset
 * can be set.
 */
package com.dalbero.zhy.bean

data class ShopCardRequest (
    var acctType: String? = null,
    var acctName: String? = null,
    var bankName: String? = null,
    var parentBankNo: String? = null,
    var bankBranch: String? = null,
    var bankNo: String? = null,
    var cardNo: String? = null
)
