package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest

/**
 * Takes the same request type as allotCallBackDevice but calls allotDeviceBatch.
 */
suspend fun PolicyRepository.allotDevice(request: DeviceCallBackRequest) =
    repository.allotDeviceBatch(request)
