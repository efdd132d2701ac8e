package com.dalbero.zhy.bean

/**
 自定义查询条件beans
 */
data class BillRequest(
    val agentId:String?,
    val tradeType:String?,
    val tradeTypeSec:String?,
    val month:String?,
    val accountType:String?,
    val page:Int?,
    val rows:Int?

)
