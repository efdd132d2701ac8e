package com.dalbero.zhy.bean

/**
 * oldPassword 原密码
 * password 新密码
 * confirmPassword 确认密码
 */
data class ChangePwdRequest(
    val oldPassword: String?,
    val password: String?,
    val confirmPassword: String?
)
