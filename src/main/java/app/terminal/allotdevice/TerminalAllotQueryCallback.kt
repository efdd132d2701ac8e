/*
 * Loads one page of devices into the allot screen. It feeds both the adapter and deviceList, which
 * the check-all toggle walks.
 */
package app.terminal.allotdevice

import com.dalbero.zhy.bean.terminal.QueryDeviceResponse
import com.dalbero.zhy.ui.terminal.sub.allotdevice.TerminalAllotActivity

/**
 * Handles terminal allot query response for [TerminalAllotActivity].
 */
class TerminalAllotQueryCallback(
    private val activity: TerminalAllotActivity,
    private val page: Int,
) : (QueryDeviceResponse?) -> Unit {

    override fun invoke(res: QueryDeviceResponse?) {
        activity.startPage = page
        activity.finishRefresh(true, page)

        if (res != null) {
            activity.total = res.total

            val rows = res.rows
            if (page == 1) {
                activity.adapter?.setNewData(rows)
            } else {
                rows?.let { activity.adapter?.addData(it) }
            }

            // deviceList mirrors the adapter: page 1 replaces it and later pages append to it, so
            // check-all covers every loaded page.
            if (page == 1) {
                activity.deviceList.clear()
            }
            activity.deviceList.addAll(rows)
        }
    }
}
