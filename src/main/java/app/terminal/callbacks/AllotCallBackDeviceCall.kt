package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest

/**
 * Uses callBackDevice, unlike allotDevice, which calls allotDeviceBatch.
 */
suspend fun PolicyViewModel.allotCallBackDevice(request: DeviceCallBackRequest) =
    repository.callBackDevice(request)
