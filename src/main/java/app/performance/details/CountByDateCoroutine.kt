package app.performance.details

import app.performance.details.TradingRepository
import com.dalbero.zhy.bean.CountByDateRequest

/**
 * 协程方式按日期统计数量
 */
suspend fun TradingRepository.fetchTradingListByDate(params: CountByDateRequest) =
    getTradingDetailsListItems(params)
