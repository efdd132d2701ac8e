/*
 * Pairs a required device-number list with three optional identifier strings.
 */
package com.dalbero.zhy.bean.terminal

data class AllPolicyDepositRequest(
    val depositId: String?,
    val deviceNos: List<String>,
    val businessUserId: String?,
    val depositTempId: String?
)
