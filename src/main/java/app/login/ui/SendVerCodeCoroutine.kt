/*
 * Requests an SMS code for the current phone value, using the given code type.
 */
package app.login.ui

import com.dalbero.zhy.bean.RequestSendVerCodeBean

suspend fun LoginViewModel.sendVerCodeRequest(verCodeType: String) = run {
    loginRepository.sendSmsCodeByPhone(RequestSendVerCodeBean(phone.value, verCodeType))
}
