package app.home.callback

import com.dalbero.zhy.bean.ActivationCountRequest

/**
 * Callers get the response exactly as the api returns it.
 */
suspend fun PerformanceViewModel.activationCountCoroutine(
    request: ActivationCountRequest
): ResponseBean<ActivationCountResultBean> {
    return api.getActivationCount(request)
}
