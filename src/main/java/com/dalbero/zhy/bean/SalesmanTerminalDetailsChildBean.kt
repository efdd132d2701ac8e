package com.dalbero.zhy.bean

/**
 * Every field is a nullable String, so callers must null-check and parse amounts and status codes
 * themselves.
 */
data class SalesmanTerminalDetailsChildBean(
     val deviceTypeId:String?,//机具类型
     val deviceTypeName:String?,//机具类型名称
     val deviceTypeCode:String?,//机具类型code
     val deviceNo:String?,//机器号
     val deviceStatus:String?,//机器状态
     val agentId:String?,//机构id
     val agentNo:String?,//机构编号
     val agentName:String?,//机构名称
     val policyId:String?,//政策id
     val policyNo:String?,//政策编号
     val policyName:String?,//政策名称
     val depositAmount:String?,//押金费用
     val deviceType: String?,//是否支持分享
)
