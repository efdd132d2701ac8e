/*
 * Groups the login token strings, all nullable, even expires_in, with a nested LoginUserInfoBean
 * that carries the expand info.
 */
package com.dalbero.zhy.bean

data class LoginResultBean(
    val access_token: String?,
    val expires_in: String?,
    val license: String?,
    val refresh_token: String?,
    val scope: String?,
    val token_type: String?,
    val openId: String?,
    val login_user_info: LoginUserInfoBean?
)
