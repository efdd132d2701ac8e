package app.login.ui

import app.common.utils.awaitCall
import com.dalbero.zhy.bean.RequestSendVerCodeBean

/**
 * Sends the current phone value with the caller-supplied code type.
 */
suspend fun LoginViewModel.sendVerCodeRequest(verCodeType: String) = run {
    awaitCall { loginRepository.sendSmsCodeByPhone(RequestSendVerCodeBean(phone.value, verCodeType), it) }
}
