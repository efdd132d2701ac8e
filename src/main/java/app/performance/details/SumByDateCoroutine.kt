package app.performance.details

import app.performance.details.TradingRepository
import com.dalbero.zhy.bean.CountByDateRequest

/**
 * 协程方式按日期汇总
 */
suspend fun TradingRepository.fetchTradingCountByDate(params: CountByDateRequest) =
    getTradingDetailsList(params)
