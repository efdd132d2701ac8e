package app.login.forget

import com.dalbero.zhy.bean.RequestSendVerCodeBean

/**
 * Passes the request straight through. Nothing thrown here is caught or retried.
 */
suspend fun ForgetPasswordModel.sendVerCodeCoroutine(
    request: RequestSendVerCodeBean
): ResponseBean<Any> {
    return repo.sendVerCode(request)
}
