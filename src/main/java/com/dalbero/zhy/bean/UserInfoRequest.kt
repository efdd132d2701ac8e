/*
 * Request carrying a phone and a userType, both as nullable strings.
 */
package com.dalbero.zhy.bean

data class UserInfoRequest (
    val phone: String?,
    val userType: String?
)
