package com.dalbero.zhy.bean

/**
 * 业务数据
 * @param total 总记录数
 * @param rows 业务信息列表
 */
data class CardChangeRecordResponse(
    val total: Int?,
    val rows: MutableList<CardChangeRecordBean>?
)
