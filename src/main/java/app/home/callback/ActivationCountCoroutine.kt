/*
 * Suspending PayeeBillViewModel extension that passes an ActivationCountRequest to
 * api.sumActivationByDate and returns that response unchanged.
 */
package app.home.callback

import com.dalbero.zhy.bean.ActivationCountRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.ActivationCountResponse

suspend fun PayeeBillViewModel.activationCountCoroutine(
    request: ActivationCountRequest
): CommonResponseV1<ActivationCountResponse> {
    return api.sumActivationByDate(request)
}
