/*
 * Pairs a billMonth with income and expenditure strings and a nullable list of BillChileBean
 * entries.
 */
package com.dalbero.zhy.bean

data class BillBean(
    val income:String?,
    val expenditure:String?,
    val billMonth:String?,
    val agentBillList:List<BillChileBean>?
)
