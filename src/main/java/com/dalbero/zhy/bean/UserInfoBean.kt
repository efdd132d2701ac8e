/*
 * User profile fields mobile, cerNo and userRealName, each a nullable string.
 */
package com.dalbero.zhy.bean

data class UserInfoBean(
   val mobile: String?,
   val cerNo: String?,
   val userRealName: String?
)
