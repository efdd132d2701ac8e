/*
 * Passes a refresh-token request to loginRepository.refreshToken and returns its result.
 */
package app.login.ui

import com.dalbero.zhy.bean.RefreshTokenRequest

suspend fun LoginViewModel.requestRefreshToken(refreshTokenRequest: RefreshTokenRequest) =
        loginRepository.refreshToken(refreshTokenRequest)
