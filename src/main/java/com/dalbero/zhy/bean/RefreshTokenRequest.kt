/*
 * A request that holds one nullable refresh token string.
 */
package com.dalbero.zhy.bean

data class RefreshTokenRequest(
    val refresh_token: String?
)
