package com.dalbero.zhy.bean

/**
 * acctType 合约账户类型
 * cardType 卡类型
 * settlementId 结算卡id
 */
data class ChangeCardRequest(
    val agentId: String?,
    val acctType: String?,
    val cardNo: String?,
    val bankName: String?,
    val bankBranch: String?,
    val bankCardFrontSavePath: String?,
    val parentBankNo: String?,
    val bankNo: String?,
    val cardType: String?,
    val settlementId: String?
)
