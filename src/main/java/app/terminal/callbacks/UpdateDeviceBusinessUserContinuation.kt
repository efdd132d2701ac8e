package app.terminal.callbacks

import com.xs.template.bean.CommonResponseV1
import kotlin.coroutines.Continuation
import com.dalbero.zhy.bean.DeviceBusinessUserRequest

/**
 * Invoking passes the captured request to updateDeviceBusinessUser and suspends until it returns.
 */
class UpdateDeviceBusinessUserContinuation(
    private val repository: PolicyViewModel,
    private val request: DeviceBusinessUserRequest,
    completion: Continuation<*>?
) : suspend () -> CommonResponseV1<Boolean> {
    override suspend operator fun invoke(): CommonResponseV1<Boolean> = repository.repository.updateDeviceBusinessUser(request)

}
