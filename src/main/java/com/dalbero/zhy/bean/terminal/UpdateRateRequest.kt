/*
 * Request sending one Detail object that covers all listed device numbers.
 */
package com.dalbero.zhy.bean.terminal

data class UpdateRateRequest(
    val deviceNo: List<String>,
    val details: Detail
)
