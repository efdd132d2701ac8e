package app.performance.details

import app.performance.details.TradingViewModel
import com.dalbero.zhy.bean.CountByDateRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TradingDetailsListResponse

/**
 * 协程方式按日期汇总
 */
suspend fun TradingViewModel.fetchTradingCountByDate(params: CountByDateRequest) =
    dataSource.sumTradingByDate(params)
