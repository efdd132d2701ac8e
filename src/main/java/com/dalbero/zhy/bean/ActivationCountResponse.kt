/*
 * Wraps a single nullable count, kept as a string, under an upper-case name.
 */
package com.dalbero.zhy.bean

data class ActivationCountResponse(
        val TOCOUNT: String?
)
