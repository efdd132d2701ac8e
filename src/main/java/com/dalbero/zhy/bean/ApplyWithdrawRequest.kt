package com.dalbero.zhy.bean

/**
 * 申请提现
 */
data class ApplyWithdrawRequest(
    val agentId: String?,//业务员id
    val cardId: String?,//银行卡id
    val withdrawAmount: String?,//提现金额
    val withdrawAmountY: String?,//提现金额（元）
    val realWithdrawAmount: String?,//实际提现金额
    val realWithdrawAmountY: String?,//实际提现金额（元）
    val accountType: String? // 账户类型
)
