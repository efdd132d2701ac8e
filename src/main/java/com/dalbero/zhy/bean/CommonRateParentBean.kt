/*
 * Mutable named list of key-value entries; the name and the list may be null.
 */
package com.dalbero.zhy.bean

data class CommonRateParentBean(
    var name: String? = null,
    var list: MutableList<CommonRateChildBean>? = null
)
