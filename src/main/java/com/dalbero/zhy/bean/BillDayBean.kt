/*
 * Wraps an optional BillChileBean day entry and an optional BillMonthBean, both null by default.
 */
package com.dalbero.zhy.bean

data class BillDayBean(
    val day: BillChileBean? = null,
    val month: BillMonthBean? = null
)
