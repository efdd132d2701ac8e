package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest

/**
 * Uses getDeviceCallbackResult, unlike allotDevice, which calls getDeviceCallback.
 */
suspend fun TerminalViewModel.allotCallBackDevice(request: DeviceCallBackRequest) =
    getApi().getDeviceCallbackResult(request)
