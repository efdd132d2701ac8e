package com.dalbero.zhy.bean

/**
 * 查询用户银行卡绑定信息
 */
data class QueryCardBean(
    val agentId: String?,
    val acctName: String?,
    val settlementId: String?,
    val acctType: String?,
    val cardNo: String?,
    val bankName: String?,
    val bankBranch: String?,
    val bankType: String?,
    val parentBankNo: String?,
    val bankNo: String?,
    val cardType: String?,
    val cardIconPath: String?,      //银行卡图标
    val cardBgPath: String?         //银行卡背景
)
