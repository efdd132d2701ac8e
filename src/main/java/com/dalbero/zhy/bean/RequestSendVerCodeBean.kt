/*
 * A verification code request whose systemId defaults to UserSession.systemId, read each time an
 * instance is built.
 */
package com.dalbero.zhy.bean

import app.common.UserSession

data class RequestSendVerCodeBean(
    val phone: String?,
    val smsType: String?,// 短信发送类型
    val systemId: String? = UserSession.systemId,
)
