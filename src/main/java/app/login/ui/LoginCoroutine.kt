/*
 * Builds a login request from LoginViewModel's current field values and sends it through
 * loginRepository, with quickLoginMode choosing the call.
 */
package app.login.ui

import app.common.UserSession
import com.dalbero.zhy.bean.RequestLoginBean

suspend fun LoginViewModel.loginRequest() = run {
    val requestLoginBean = RequestLoginBean().apply {
        this.phone = this@loginRequest.phone.value
        if (quickLoginMode.value == true) {
            smsCode = code.value
            systemId = UserSession.systemId
        } else {
            password = this@loginRequest.password.value
        }
    }

    // A null quickLoginMode falls to password login, the same as false.
    when (quickLoginMode.value) {
        true -> loginRepository.loginByPhone(requestLoginBean)
        else -> loginRepository.requestToken(requestLoginBean)
    }
}
