package com.dalbero.zhy.bean

/**
 * function 支行银行列表请求参数
 */
data class BranchBankRequest(
    val bankName: String?,
    val parentBankNo: String?
)
