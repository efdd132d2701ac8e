/*
 * Key-value pair where the key is fixed after construction and the value can change.
 */
package com.dalbero.zhy.bean

data class CommonRateChildBean(
    val key: String? = null,
    var value: String? = null
)
