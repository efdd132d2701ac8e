/*
 * Applies one page of device-query results to the activity. It records the page and stops the
 * matching refresh or load-more indicator. For page 1 it replaces both the adapter's data and
 * deviceList, and for later pages it appends to them.
 */
package app.terminal.callbacks

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.terminal.QueryDeviceResponse
import com.dalbero.zhy.ui.terminal.DistributionChooseTerminalActivity

/**
 * 设备列表查询结果回调：第 1 页刷新，其余页加载更多
 */
class QueryDevicesCallback(
    private val activity: DistributionChooseTerminalActivity,
    private val page: Int,
) : (QueryDeviceResponse?) -> Unit {

    override fun invoke(response: QueryDeviceResponse?) {
        with(activity) {
            startPage = page
            // The indicator is finished before the null check, so a null response still stops the
            // refresh or load-more.
            if (page == 1) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            } else {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
            if (response != null) {
                total = response.total
                val rows = response.rows
                if (page == 1) {
                    adapter?.setNewData(rows)
                } else {
                    rows?.let { adapter?.addData(it) }
                }
                // On page 1 deviceList is cleared so that it matches the adapter's replaced data.
                if (page == 1) {
                    deviceList.clear()
                }
                deviceList.addAll(rows)
            }
        }
    }
}
