package app.performance.details

import app.performance.details.TradingViewModel
import com.dalbero.zhy.bean.CountByDateRequest
import com.xs.template.bean.CommonResponseV1
import com.dalbero.zhy.bean.TradingDetailsListResponse

/**
 * 协程方式按日期统计数量
 */
suspend fun TradingViewModel.fetchTradingListByDate(params: CountByDateRequest) =
    dataSource.countActivationByDate(params)
