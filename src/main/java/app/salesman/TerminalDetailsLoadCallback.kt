/*
 * Applies one loaded page of terminal details to the activity: it records the page, ends the
 * refresh, stores the total and replaces or appends the adapter rows.
 */
package app.salesman

import com.dalbero.zhy.bean.SalesmanTerminalDetailsBean
import com.dalbero.zhy.ui.salesman.AllotTerminalDetailsActivity

internal class TerminalDetailsLoadCallback(
    private val activity: AllotTerminalDetailsActivity,
    private val pageNum: Int
) : Function1<SalesmanTerminalDetailsBean?, Unit> {

    override fun invoke(data: SalesmanTerminalDetailsBean?) {
        // These two steps run before the null check, so they happen even when data is null.
        activity.startPage = pageNum
        activity.finishRefresh(true, pageNum)
        data?.run {
            activity.total = total
            val list = rows
            // Page 1 replaces the list. Pages 2 and up append, and a null rows list on those pages
            // adds nothing.
            if (pageNum == 1) {
                activity.adapter?.setNewData(list)
            } else {
                list?.let { activity.adapter?.addData(it) }
            }
        }
    }
}
