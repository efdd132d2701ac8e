/*
 * Applies one page of profit-detail results to the earnings activity and is passed around as a
 * function of the response. It first stores the page index and stops the refresh indicator, then,
 * only for a non-null response, shows cumulative revenue, stores the total and fills the adapter.
 */
package app.performance.details

import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.ProfitDetailResponse
import com.dalbero.zhy.ui.main.performance.details.EarningDetailsActivity

/**
 * 处理收益详情响应数据
 */
class ProfitDetailResponseHandler(
    private val activity: EarningDetailsActivity,
    private val pageIndex: Int
) : ((ProfitDetailResponse?) -> Unit) {
    
    override fun invoke(response: ProfitDetailResponse?) {
        handleResponse(response)
    }
    
    /**
     * 处理获取收益详情列表响应
     */
    private fun handleResponse(response: ProfitDetailResponse?) {
        // The page index is stored before the null check, so it changes even when the response is
        // null.
        activity.startPage = pageIndex
        
        // Page 1 ends a pull-to-refresh; any other page ends a load-more.
        if (pageIndex == 1) {
            (activity.findViewById(R.id.refreshLayout) as SmartRefreshLayout).finishRefresh()
        } else {
            (activity.findViewById(R.id.refreshLayout) as SmartRefreshLayout).finishLoadMore()
        }

        if (response != null) {
            (activity.findViewById(R.id.tvSumCount) as TextView).text = "累计收益 ¥" + (response.totalRevenue ?: 0)
            // A missing page or total becomes 0.
            activity.total = response.pageData?.total ?: 0

            val rows = response.pageData?.rows
            // Page 1 replaces the list, while later pages append, and null rows on a later page
            // add nothing.
            if (pageIndex == 1) {
                activity.adapter?.setNewData(rows)
            } else {
                rows?.let { activity.adapter?.addData(it) }
            }
        }
    }
}
