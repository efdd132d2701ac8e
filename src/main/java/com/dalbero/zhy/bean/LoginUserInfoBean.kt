/*
 * Links a user's phone, id and username to a nullable LoginExpandInfoBean.
 */
package com.dalbero.zhy.bean

data class LoginUserInfoBean(val phone: String?,
                             val id: String?,
                             val username: String?,
                             val appExpandInfo: LoginExpandInfoBean?)
