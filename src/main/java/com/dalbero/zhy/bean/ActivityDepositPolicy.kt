/*
 * Extends BasePolicy with three amount strings; only dayAmount can be reassigned after
 * construction.
 */
package com.dalbero.zhy.bean

data class ActivityDepositPolicy(
        val depositAmount: String?,
        var dayAmount: String?,
        val tempDayAmount: String?
) : BasePolicy()
