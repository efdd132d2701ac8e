/*
 * Holds one account's balance figures as nullable strings; AccountBalanceBean uses this type for
 * its total, profit and deposit accounts.
 */
package com.dalbero.zhy.bean

import java.io.Serializable

data class AccountBalanceChileBean(
        val balance: String?,
        val availableBalance: String?,
        val agentPublicExpenseAmount: String?,
        val agentPrivateExpenseRate: String?,
        val agentPrivateExpenseAmount: String?
) : Serializable
