/*
 * One detail row of shop, agent and customer fields, all nullable strings.
 */
package com.dalbero.zhy.bean

data class ExtendedDataDetailChildBean(
    val shopName:String?,
    val shopNo:String?,
    val shopId:String?,
    val agentName:String?,
    val agentNo:String?,
    val agentId:String?,
    val custId:String?,
)
