/*
 * Carries withdrawal amounts, fees, tax and agent expense figures as strings; every field except
 * tax may be null.
 */
package com.dalbero.zhy.bean

/**
 * Amounts are kept as strings, so callers must parse them before doing arithmetic.
 */
data class PreWithdrawBean(
    val withdrawAmount: String?,
    val withdrawAmountY: String?,
    val realWithdrawAmount: String?,
    val realWithdrawAmountY: String?,
    val realWithdrawAmountTotal: String?,
    val singleFee: String?,
    val taxFee: String?,
    val fee: String?,
    val tax: String,
    val agentPublicExpenseAmount: String?,
    val agentPrivateExpenseRate: String?,
    val agentPrivateExpenseAmount: String?,
    val agentPublicExpenseAmountY: String?,
    val agentPrivateExpenseAmountY: String?,
)
