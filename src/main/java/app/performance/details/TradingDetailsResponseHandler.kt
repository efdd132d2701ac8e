/*
 * Applies one page of trading-detail results to the trading activity, in the same order as the
 * profit handler. It stores the page index, stops the matching indicator, then, for a non-null
 * response, shows own and team volume and fills the adapter.
 */
package app.performance.details

import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.TradingDetailsResponse
import com.dalbero.zhy.ui.main.performance.details.TradingAndActivationDetailsActivity

/**
 * 处理交易详情响应数据
 */
class TradingDetailsResponseHandler(
    private val activity: TradingAndActivationDetailsActivity,
    private val pageIndex: Int
) : ((TradingDetailsResponse?) -> Unit) {

    override fun invoke(response: TradingDetailsResponse?) {
        handleResponse(response)
    }

    /**
     * 处理获取交易量详情列表响应
     */
    private fun handleResponse(response: TradingDetailsResponse?) {
        // The page index is set even when the response is null.
        activity.startPage = pageIndex

        if (pageIndex == 1) {
            (activity.findViewById(R.id.refreshLayout) as SmartRefreshLayout).finishRefresh()
        } else {
            (activity.findViewById(R.id.refreshLayout) as SmartRefreshLayout).finishLoadMore()
        }

        // With a null response, the summary text and list keep their old contents.
        if (response != null) {
            (activity.findViewById(R.id.tvSumCount) as TextView).text =
                "我的交易量 ${response.totalAmount ?: 0}   团队交易量 ${response.teamTotalAmount ?: 0}"

            // The total is always 0 here and is never read from the response.
            activity.total = 0

            val list = response.list
            // For example, page 1 swaps in the new list, while page 3 adds its items after those
            // already shown.
            if (pageIndex == 1) {
                activity.adapter?.setNewData(list)
            } else {
                list?.let { activity.adapter?.addData(it) }
            }
        }
    }
}
