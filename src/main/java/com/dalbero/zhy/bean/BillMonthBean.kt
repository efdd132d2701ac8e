/*
 * Keeps a billMonth with its income and expenditure strings, inheriting from CustomBean.
 */
package com.dalbero.zhy.bean

data class BillMonthBean(
    val billMonth:String?,
    val income:String?,
    val expenditure:String?
):CustomBean()
