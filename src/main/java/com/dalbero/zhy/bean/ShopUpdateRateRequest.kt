package com.dalbero.zhy.bean

/**
 * 二维码补录信息-修改
 * */
data class ShopUpdateRateRequest(
    val shopNo: String?,
    val shopRateInfos: List<ShopModifyRateBean>?,
)
