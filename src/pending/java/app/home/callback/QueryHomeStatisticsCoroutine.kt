package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * The request goes to getHomeStatistics as given, with no checks or changes here.
 */
suspend fun QueryHomeStatisticsCoroutine(
    viewModel: HomeViewModel,
    request: CommonAgentIdRequest,
) = viewModel.repository.getHomeStatistics(request)
