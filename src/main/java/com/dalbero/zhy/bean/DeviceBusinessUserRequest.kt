/*
 * Request data tying a device number list to a business user; all four fields are nullable, and
 * none has a default.
 */
package com.dalbero.zhy.bean

data class DeviceBusinessUserRequest(
    val businessUserId: String?,            //业务用户id
    val agentId: String?,                    // 代理商id
    val allotType: String?,                // 分配类型
    val deviceNoList: List<String>?           // 设备编号列表
    )
