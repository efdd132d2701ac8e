package app.home.callback

import com.dalbero.zhy.bean.HomeStatisticsBean
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.CommonAgentIdRequest

/**
 * The request goes to queryHomeStatistics as given, with no checks or changes here.
 */
suspend fun QueryHomeStatisticsCoroutine(
    viewModel: AgentAccountViewModel,
    request: CommonAgentIdRequest,
): CommonResponseV1<HomeStatisticsBean> =
    viewModel.repository.queryHomeStatistics(request)
