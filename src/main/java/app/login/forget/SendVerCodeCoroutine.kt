/*
 * Suspending ForgetPasswordViewModel extension that passes a RequestSendVerCodeBean to
 * repository.sendSmsCodeByPhone and returns its response unchanged.
 */
package app.login.forget

import com.dalbero.zhy.bean.RequestSendVerCodeBean
import com.xs.template.bean.CommonBlankRequest
import com.xs.template.bean.CommonResponseV1

suspend fun ForgetPasswordViewModel.sendVerCodeCoroutine(
    request: RequestSendVerCodeBean
): CommonResponseV1<CommonBlankRequest> {
    return repository.sendSmsCodeByPhone(request)
}
