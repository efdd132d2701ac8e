/*
 * Holds a user's name, phone, agent id and type, all required.
 */
package com.dalbero.zhy.bean

data class CheckUserRequest(

    val userName: String,
    val phone: String,
    val agentId: String,
    val userType: String,
)
