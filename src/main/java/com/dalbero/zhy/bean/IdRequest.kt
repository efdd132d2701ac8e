/*
 * Wraps a single nullable id string in a data class.
 */
package com.dalbero.zhy.bean

data class IdRequest(
    val id: String?
)
