/*
 * Groups the agent, card, amount and account type fields for a withdrawal request, each nullable.
 */
package com.dalbero.zhy.bean

data class PreWithdrawRequest(
    val agentId: String?,
    val cardId: String?,
    val withdrawAmount: String?,
    val withdrawAmountY: String?,
    val accountType: String?,
)
