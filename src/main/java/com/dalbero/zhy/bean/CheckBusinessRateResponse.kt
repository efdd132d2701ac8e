package com.dalbero.zhy.bean

/**
 * pass 是否通过
 * warnings 超标的项
 */
data class CheckBusinessRateResponse(
    val pass: Boolean?,
    val warnings: MutableList<String>?
)
