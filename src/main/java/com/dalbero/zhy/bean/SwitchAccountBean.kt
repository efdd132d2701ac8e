package com.dalbero.zhy.bean

/**
 * 切换账户列表
 */
data class SwitchAccountBean(
    val custId: String?,
    val custName: String?,
    val orgType: String?,
    val selected: Boolean?,
    val agentInfos: List<SwitchAccountChildBean>?,
    var isShowData: Boolean = false,//自定义是否展开
)
