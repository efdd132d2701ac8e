package com.dalbero.zhy.bean

/**
 * Nothing here enforces the userType rules, so custId or businessId may still arrive null.
 */
data class SelectAgentAccountRequest(
    val userType:String?,//用户类型  0:商户,1:机构,2:用户,4:业务员
    val agentId:String?,//代理商ID
    val custId:String?,//代理商ID,userType为0时必传,userType = 0时：custId
    val businessId:String?,//业务员id userType = 4时：businessId=业务员的ID
)
