/*
 * Passes the request unchanged to repository.getDeviceStatistics and returns its result.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.DeviceStatisticsRequest

suspend fun PolicyViewModel.deviceStatistics(request: DeviceStatisticsRequest) =
    repository.getDeviceStatistics(request)
