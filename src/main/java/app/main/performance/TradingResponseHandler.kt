package app.main.performance

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.common.log.Logger
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.QueryPayeeBillListResponse
import com.dalbero.zhy.ui.main.performance.PerformanceTradingFragment

/**
 * Handles the response to fetching trading data from the API.
 * Updates UI and adapter with the fetched data and handles pagination.
 */
class TradingResponseHandler(
    private val fragment: PerformanceTradingFragment,
    private val pageNumber: Int
) : Function1<QueryPayeeBillListResponse, Unit> {
    override fun invoke(response: QueryPayeeBillListResponse) {
        // startPage is set before the view or adapter is touched.
        fragment.startPage = pageNumber

        // After data is retrieved, finish refreshing or loading
        if (pageNumber == 1) {
            fragment.view!!.findViewById<SmartRefreshLayout>(
                R.id.rvRefresh
            ).finishRefresh()
        } else {
            fragment.view!!.findViewById<SmartRefreshLayout>(
                R.id.rvRefresh
            ).finishLoadMore()
        }

        // The response is non-null here, so total always comes from this response.
        fragment.total = response.total
        val rows = response.rows

        // Page 1 replaces the list; any other page appends.
        if (pageNumber == 1) {
            // If first page, replace old data with new data
            fragment.tradingAdapter?.setNewData(rows)
        } else {
            // If loading subsequent pages, append data
            rows?.let { fragment.tradingAdapter?.addData(it) }
        }

        // Logs the size after the update, e.g. 20 after page 1, then 40 after page 2 with 20-row
        // pages.
        Logger.debug("size = ${fragment.tradingAdapter?.data?.size}")
    }
}
