package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.UpdateDeviceRequest

/**
 * Invoking sends the captured request to updateDevice and suspends until it returns.
 */
class UpdateRateContinuation(
    private val repository: PolicyRepository,
    private val request: UpdateDeviceRequest
) {
    suspend operator fun invoke() = repository.updateDevice(request)
}
