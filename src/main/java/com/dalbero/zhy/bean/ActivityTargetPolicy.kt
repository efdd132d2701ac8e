/*
 * Holds one staged target policy's values over BasePolicy; only dayAmount is reassignable after
 * construction.
 */
package com.dalbero.zhy.bean

data class ActivityTargetPolicy(
    val stage: Int?, val targetLine: Int?,
    val targetLineEnd: String?, val targetAmount: String?,
    var dayAmount: String?, val tempDayAmount: String?
) : BasePolicy()
