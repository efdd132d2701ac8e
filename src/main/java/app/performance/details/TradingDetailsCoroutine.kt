package app.performance.details

import app.performance.details.TradingViewModel
import com.dalbero.zhy.bean.TradingDetailsRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TradingDetailsResponse

/**
 * 协程方式查询交易明细
 */
suspend fun TradingViewModel.fetchTradingDetails(params: TradingDetailsRequest)
        = dataSource.queryTransactionDetails(params)
