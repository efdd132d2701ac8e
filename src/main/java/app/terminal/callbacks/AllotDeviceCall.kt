package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest

/**
 * Takes the same request type as allotCallBackDevice but calls allotDeviceBatch.
 */
suspend fun PolicyViewModel.allotDevice(request: DeviceCallBackRequest) =
    repository.allotDeviceBatch(request)
