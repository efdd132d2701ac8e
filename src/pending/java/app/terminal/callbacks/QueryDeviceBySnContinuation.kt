package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.QueryDeviceRequest
import com.xs.template.bean.RequestPage

/**
 * Captures request and page so the device query can run later from a coroutine.
 */
class QueryDeviceBySnContinuation(
    private val repository: PolicyRepository,
    private val request: QueryDeviceRequest,
    private val page: RequestPage
) {
    suspend operator fun invoke() = repository.queryDevices(request, page)

}
