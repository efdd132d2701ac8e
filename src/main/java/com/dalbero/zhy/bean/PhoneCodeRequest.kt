package com.dalbero.zhy.bean

/**
 * 獲取驗證碼請求體
 */
data class PhoneCodeRequest(
    val userName: String?,
    val phone: String?,
    val agentId: String?,
    val userType: String?
)
