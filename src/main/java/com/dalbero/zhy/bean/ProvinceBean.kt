/*
 * Holds one province entry as nullable string fields.
 */
package com.dalbero.zhy.bean

/**
 * Only code defaults to an empty string; the other fields default to null.
 */
data class ProvinceBean(
    val code: String? = "",
    val lvl: String? = null,
    val name: String? = null,
    val packAgeMac: String? = null,
    val parentCode: String? = null,
    val id: String? = null
)
