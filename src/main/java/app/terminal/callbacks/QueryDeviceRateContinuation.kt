/*
 * Wraps the device rate query as a suspend lambda that captures the view model and request when
 * built.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.DeviceRateResponse
import com.xs.template.bean.CommonResponseV1
import kotlin.coroutines.Continuation
import com.dalbero.zhy.bean.terminal.QueryDeviceRateRequest

class QueryDeviceRateContinuation(
    private val repository: PolicyViewModel,
    private val request: QueryDeviceRateRequest,
    completion: Continuation<*>?
) : suspend () -> CommonResponseV1<out List<DeviceRateResponse>> {
    /**
     * Each invoke calls queryDeviceRate again and returns its list response as is.
     */
    override suspend operator fun invoke(): CommonResponseV1<out List<DeviceRateResponse>> = repository.repository.queryDeviceRate(request)

}
