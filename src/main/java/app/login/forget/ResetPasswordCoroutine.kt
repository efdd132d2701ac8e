package app.login.forget

import com.dalbero.zhy.bean.ResetPwdRequest

/**
 * Adds no handling of its own, so repository failures reach the caller.
 */
suspend fun ForgetPasswordModel.resetPasswordCoroutine(
    request: ResetPwdRequest
): ResponseBean<Any> {
    return repo.resetPassword(request)
}
