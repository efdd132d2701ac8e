/*
 * Suspending ForgetPasswordViewModel extension that sends a ResetPwdRequest to
 * repository.resetPassword and returns its response unchanged.
 */
package app.login.forget

import com.dalbero.zhy.bean.ResetPwdRequest
import com.xs.template.bean.CommonBlankRequest
import com.xs.template.bean.CommonResponseV1

suspend fun ForgetPasswordViewModel.resetPasswordCoroutine(
    request: ResetPwdRequest
): CommonResponseV1<CommonBlankRequest> {
    return repository.resetPassword(request)
}
