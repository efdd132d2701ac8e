package app.home.callback

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TeamTradeInfoBean

/**
 * Delegates to queryAgentTradeSum; nothing here caches, retries or handles errors.
 */
suspend fun QueryAgentTradeSumCoroutine(
    viewModel: TeamViewModel,
    request: CommonAgentIdRequest
): CommonResponseV1<TeamTradeInfoBean> = viewModel.repository.queryAgentTradeSum(request)
