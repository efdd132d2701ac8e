package com.dalbero.zhy.bean

/**
 * 新添加用户并创建
 */
data class CreateUserRequest(

    val userName: String,
    val phone: String,
    val agentId: String,
    val custId: String,
    val userType: String,
    val msgCode: String,

    )
