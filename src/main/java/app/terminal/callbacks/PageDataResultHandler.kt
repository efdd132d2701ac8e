/*
 * Applies one page of terminal data to the selection screen when a query returns: it records the
 * page, hides loading, ends the matching refresh or load-more animation, then replaces or extends
 * both the adapter data and the activity's deviceList.
 */
package app.terminal.callbacks

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.terminal.QueryPageDataResponse
import com.dalbero.zhy.ui.terminal.TerminalSelectActivity

class PageDataResultHandler(
    private val activity: TerminalSelectActivity,
    private val loadType: Int
) : (QueryPageDataResponse?) -> Unit {

    override fun invoke(it: QueryPageDataResponse?) {
        handleResponse(it)
    }

    private fun handleResponse(it: QueryPageDataResponse?) {
        // loadType is the page that was asked for, so load-more goes on from it.
        activity.startPage = loadType
        activity.hideLoading()
        // 结束刷新动画
        if (1 == loadType) {
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        } else {
            activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        }

        // A null response still ends loading and the animation but leaves the list and total
        // unchanged.
        it?.let {
            activity.total = it.total?.toInt()

            val list = it.rows
            if (loadType == 1) {
                activity.depositAdapter?.setNewData(list)
            } else {
                list?.let { activity.depositAdapter?.addData(it) }
            }

            if (loadType == 1) {
                activity.deviceList.clear()
            }
            activity.deviceList.addAll(list)
        }
    }
}
