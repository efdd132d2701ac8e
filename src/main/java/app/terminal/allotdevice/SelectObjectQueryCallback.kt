/*
 * Applies one page of the agent query to the selection screen: it records the page, ends the
 * refresh state, then replaces the list on page 1 or appends to it on later pages.
 */
package app.terminal.allotdevice

import com.dalbero.zhy.bean.terminal.QueryDirectAgentResponse
import com.dalbero.zhy.ui.terminal.sub.allotdevice.SelectObjectActivity

/**
 * Handles select-object query response for [SelectObjectActivity].
 */
class SelectObjectQueryCallback(
    private val activity: SelectObjectActivity,
    private val page: Int,
) : (QueryDirectAgentResponse?) -> Unit {

    override fun invoke(res: QueryDirectAgentResponse?) {
        // A null response still moves startPage to this page.
        activity.startPage = page
        activity.finishRefresh(true, page)

        if (res != null) {
            // A missing total becomes 0.
            activity.total = res.total ?: 0

            val rows = res.rows
            if (page == 1) {
                activity.adapter?.setNewData(rows)
            } else {
                rows?.let { activity.adapter?.addData(it) }
            }
        }
    }
}
