/*
 * Passes the request unchanged to repository.queryBusinessStatistics and returns its result.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.DeviceSalesmanStatisticsRequest

suspend fun PolicyViewModel.deviceSalesmanStatistics(request: DeviceSalesmanStatisticsRequest) =
    repository.queryBusinessStatistics(request)
