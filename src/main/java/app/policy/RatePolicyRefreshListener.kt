/*
 * Load-more listener for the rate policy list. It compares the fragment's loaded item count with
 * the total and either ends loading or requests another page.
 */
package app.policy

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.policy.RatePolicyFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class RatePolicyRefreshListener(private val fragment: RatePolicyFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Everything is loaded: stop paging, otherwise request the next page
        if (fragment.dataList.size >= fragment.total) {
            // Needs the fragment's view to still exist because of the !!, and the view must
            // contain a SmartRefreshLayout with this id.
            fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishLoadMore()
        } else {
            // Example: with dataList.size 20 and total 45, control reaches here and the fragment's
            // selectPageList is called.
            fragment.selectPageList()
        }
    }
}
