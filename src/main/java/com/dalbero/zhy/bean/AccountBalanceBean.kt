/*
 * Bundles the total, profit and deposit balances with a nullable flag; all fields are nullable,
 * and the class is Serializable so it can travel whole.
 */
package com.dalbero.zhy.bean

import java.io.Serializable

data class AccountBalanceBean(val totalAccount: AccountBalanceChileBean?, val profitAccount: AccountBalanceChileBean?, val depositAccount: AccountBalanceChileBean?,val topOrgType: Boolean?) : Serializable
