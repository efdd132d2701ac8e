package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.DeviceCallBackRequest

/**
 * Takes the same request type as allotCallBackDevice but calls getDeviceCallback.
 */
suspend fun TerminalViewModel.allotDevice(request: DeviceCallBackRequest) =
    getApi().getDeviceCallback(request)
