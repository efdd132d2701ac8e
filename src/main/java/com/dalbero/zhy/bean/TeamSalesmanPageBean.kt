package com.dalbero.zhy.bean

/**
 *@desc: Team Salesman
 */

data class TeamSalesmanPageBean(
    val total:Int?,
    val rows:MutableList<TeamSalesmanPageChildBean>?
)
