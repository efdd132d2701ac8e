package app.login.ui

import app.common.utils.awaitCall
import com.dalbero.zhy.bean.RefreshTokenRequest

/**
 * Delegates unchanged to refreshToken. The caller builds the request.
 */
suspend fun LoginViewModel.requestRefreshToken(refreshTokenRequest: RefreshTokenRequest) =
        awaitCall { loginRepository.refreshToken(refreshTokenRequest, it) }
