/*
 * Holds a nullable total count and a nullable list of detail rows.
 */
package com.dalbero.zhy.bean

data class ExtendedDataDetailBean(
    val total:Int?,
    val rows: List<ExtendedDataDetailChildBean>?
)
