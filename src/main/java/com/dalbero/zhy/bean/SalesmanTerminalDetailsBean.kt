/*
 * Pairs non-null terminal detail rows with a nullable total count.
 */
package com.dalbero.zhy.bean

data class SalesmanTerminalDetailsBean(
    val total: Int?,
    val rows: List<SalesmanTerminalDetailsChildBean>,
)
