/*
 * A filter option with id and name; isSelected is mutable and starts false, and policyId defaults
 * to null.
 */
package com.dalbero.zhy.bean

data class BasicFilterBean(
    val id: String?,
    val name: String?,
    var isSelected: Boolean = false,
    val policyId: String? = null
)
