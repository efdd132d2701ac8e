/*
 * Carries three nullable string values, compared field by field as a data class.
 */
package com.dalbero.zhy.bean

data class RatePolicyBean(
    val a:String?,
    val b:String?,
    val c:String?
)
