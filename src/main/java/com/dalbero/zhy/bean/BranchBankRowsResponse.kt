/*
 * Describes one branch bank row, with its parent bank number and area code.
 */
package com.dalbero.zhy.bean

data class BranchBankRowsResponse(
    val bankNo: String?,
    val bankName: String?,
    val bankCode: String?,
    val parentBankNo: String?,
    val bankId: String?,
    val areaCode: String?,
    val fullBankName: String?
)
