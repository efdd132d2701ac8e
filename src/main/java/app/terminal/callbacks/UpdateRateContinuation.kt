package app.terminal.callbacks

import com.xs.template.bean.CommonResponseV1
import kotlin.coroutines.Continuation
import com.dalbero.zhy.bean.terminal.UpdateDeviceRequest

/**
 * Invoking sends the captured request to updateTerminationRate and suspends until it returns.
 */
class UpdateRateContinuation(
    private val repository: PolicyViewModel,
    private val request: UpdateDeviceRequest,
    completion: Continuation<*>?
) : suspend () -> CommonResponseV1<String> {
    override suspend operator fun invoke(): CommonResponseV1<String> = repository.repository.updateTerminationRate(request)
}
