package com.dalbero.zhy.bean

/**
 * existUser 该代理商是否存在
 */
data class CheckUserBean(
    val existUser: Boolean?
)
