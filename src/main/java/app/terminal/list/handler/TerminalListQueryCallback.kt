/*
 * Applies one page of the device query to the terminal list: it records the page, stops the
 * matching indicator on rvRefresh, then replaces the adapter data on page 1 or appends to it on
 * later pages.
 */
package app.terminal.list.handler

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.terminal.QueryDeviceResponse
import com.dalbero.zhy.ui.terminal.sub.TerminalListActivity

/**
 * Handles terminal device list query response for [TerminalListActivity].
 */
class TerminalListQueryCallback(
    private val activity: TerminalListActivity,
    private val page: Int,
) : (QueryDeviceResponse?) -> Unit {

    override fun invoke(response: QueryDeviceResponse?) {
        activity.startPage = page

        // Page 1 ends the refresh indicator; any other page ends the load-more indicator.
        if (1 == page) {
            activity.findViewById<SmartRefreshLayout>(R.id.rvRefresh).finishRefresh()
        } else {
            activity.findViewById<SmartRefreshLayout>(R.id.rvRefresh).finishLoadMore()
        }

        // A null response leaves total and the list unchanged, although the indicator has already
        // stopped.
        if (response != null) {
            activity.total = response.total
            val rows = response.rows
            if (page == 1) {
                activity.deviceAdapter?.setNewData(rows)
            } else {
                // Null rows on a later page append nothing.
                rows?.let { activity.deviceAdapter?.addData(it) }
            }
        }
    }
}
