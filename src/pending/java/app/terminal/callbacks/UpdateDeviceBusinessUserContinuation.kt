package app.terminal.callbacks

import com.dalbero.zhy.bean.DeviceBusinessUserRequest

/**
 * Invoking passes the captured request to isDeviceBusinessUser and suspends until it returns.
 */
class UpdateDeviceBusinessUserContinuation(
    private val repository: PolicyRepository,
    private val request: DeviceBusinessUserRequest
) {
    suspend operator fun invoke() = repository.isDeviceBusinessUser(request)

}
