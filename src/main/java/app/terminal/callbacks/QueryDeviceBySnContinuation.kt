/*
 * Wraps the device-by-SN query as a suspend lambda, capturing the view model, request and page
 * when built so the call can run later.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.QueryDeviceResponse
import com.xs.template.bean.CommonResponseV1
import kotlin.coroutines.Continuation
import com.dalbero.zhy.bean.terminal.QueryDeviceRequest
import com.xs.template.bean.RequestPage

class QueryDeviceBySnContinuation(
    private val repository: PolicyViewModel,
    private val request: QueryDeviceRequest,
    private val page: RequestPage,
    completion: Continuation<*>?
) : suspend () -> CommonResponseV1<QueryDeviceResponse> {
    /**
     * Request and page are passed unchanged to queryDeviceBySN.
     */
    override suspend operator fun invoke(): CommonResponseV1<QueryDeviceResponse> = repository.repository.queryDeviceBySN(request, page)

}
