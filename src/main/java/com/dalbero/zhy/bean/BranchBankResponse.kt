package com.dalbero.zhy.bean

/**
 * function 银行支行列表返回参数
 */
data class BranchBankResponse(

    val total: String?,
    val rows: List<BranchBankRowsResponse>?
)
