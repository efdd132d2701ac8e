/*
 * Pairs a nullable Int total with a nullable mutable list of ShopTradePageChildBean rows, either
 * of which may be absent.
 */
package com.dalbero.zhy.bean

data class ShopTradePageBean(
    val total: Int?,
    val rows: MutableList<ShopTradePageChildBean>?
)
