/*
 * A request that holds only the id of one rate template.
 */
package com.dalbero.zhy.bean

data class RateTemplateByIdRequest(
    val id: String,
)
