package com.dalbero.zhy.bean

/**
 * 收益详情响应模型
 */
data class ProfitDetailResponse(
    /**
     * 累计总收益
     */
    val totalRevenue: String?,
    /**
     * 分页数据
     */
    val pageData: PageData?
)
