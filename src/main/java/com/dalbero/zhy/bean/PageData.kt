/*
 * Pairs a nullable total count with a nullable list of ProfitDetailListResponse rows.
 */
package com.dalbero.zhy.bean

data class PageData(val total: Int?,
                    val rows: List<ProfitDetailListResponse>?)
