package app.performance.details

import app.performance.details.TradingRepository
import com.dalbero.zhy.bean.TradingDetailsRequest

/**
 * 协程方式查询交易明细
 */
suspend fun TradingRepository.fetchTradingDetails(params: TradingDetailsRequest)
        = getTradingDetails(params)
