/*
 * Three nullable string filters, with no defaults, so each must be passed as an argument.
 */
package com.dalbero.zhy.bean

data class DevNoListNotBusinessUser(
    //查询设备中，未建立绑定业务用户的设备编号，查询条件agentId、policyId、depositAmount
    val agentId: String?,
    val policyId: String?,
    val depositAmount: String?
)
