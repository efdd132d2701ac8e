package com.dalbero.zhy.bean

/**
 * --------------------------业务员数据汇总--------------------------
 */
data class SalesmanDataSumBean(
    val accumulateShopNum: String?,//累计开通商户
    val accumulateAgentNum: String?,//累计开通子业务员
)
