package com.dalbero.zhy.bean

import app.common.UserSession

/**
 * The systemId default is read from UserSession each time an instance is built.
 */
data class ResetPwdRequest(
    val password: String?,
    val confirmPassword: String?,
    val phone: String?,
    val code: String?,
    // Falls back to the system id held by the current session
    val systemId: String? = UserSession.systemId,
)
