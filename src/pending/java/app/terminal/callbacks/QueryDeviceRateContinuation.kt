package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.QueryDeviceRateRequest

/**
 * Captures the rate request; invoke suspends and must be called from a coroutine.
 */
class QueryDeviceRateContinuation(
    private val repository: PolicyRepository,
    private val request: QueryDeviceRateRequest
) {
    suspend operator fun invoke() = repository.getDeviceRates(request)

}
