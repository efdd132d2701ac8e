/*
 * A mutable login request whose four fields all default to null.
 */
package com.dalbero.zhy.bean

data class RequestLoginBean(
    var phone: String? = null,
    var password: String? = null,
    var smsCode: String? = null,
    var systemId: String? = null,
)
