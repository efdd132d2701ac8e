package com.dalbero.zhy.bean

/**
 * --------------------------业务员详情基本信息--------------------------
 */
data class SalesmanDetailsBasicInfoBean(
    val phone: String?,//手机号码
    val businessName: String?,//业务员名称
    val businessNo: String?,//业务员编号
    val createTime: String?,//注册时间
)
