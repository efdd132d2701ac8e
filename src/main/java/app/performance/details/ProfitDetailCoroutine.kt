package app.performance.details

import app.performance.details.TradingViewModel
import com.dalbero.zhy.bean.ProfitDetailRequest
import com.xs.template.bean.RequestPage
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.ProfitDetailResponse

/**
 * 协程方式获取收益明细
 */
suspend fun TradingViewModel.fetchProfitDetail(
    params: ProfitDetailRequest,
    requestPage: RequestPage
) = dataSource.queryProfitDetail(params, requestPage)
