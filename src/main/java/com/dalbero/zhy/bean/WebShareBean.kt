/*
 * Groups seven required non-null string fields; none has a default value.
 */
package com.dalbero.zhy.bean

data class WebShareBean(
    val type: String,
    val src: String,
    val url: String,
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val callback: String
)
