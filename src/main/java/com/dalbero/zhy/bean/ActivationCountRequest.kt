/*
 * Carries a time range plus type and id, all as nullable strings.
 */
package com.dalbero.zhy.bean

data class ActivationCountRequest(
        val startTime: String?,                   //开始时间
        val endTime: String?,                     //结束时间
        val type: String?,
        val id: String?
)
