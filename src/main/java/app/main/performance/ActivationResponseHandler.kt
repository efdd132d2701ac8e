package app.main.performance

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.ActivationCountTeamResponse
import com.dalbero.zhy.ui.main.performance.PerformanceActivationFragment

/**
 * Handles the response to fetching activation count team data.
 * Updates UI and adapter with the fetched data and handles pagination.
 */
class ActivationResponseHandler(
    private val fragment: PerformanceActivationFragment,
    private val pageNumber: Int
) : Function1<ActivationCountTeamResponse?, Unit> {
    override fun invoke(response: ActivationCountTeamResponse?) {
        // The page is recorded before the response is read, so a null response still updates
        // startPage.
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

        // A null response sets total to null rather than keeping the previous count.
        fragment.total = response?.total
        val items = response?.rows

        // Page 1 counts as a refresh and any other page number appends.
        if (pageNumber == 1) {
            // If first page, replace old data with new data
            fragment.activationAdapter?.setNewData(items)
        } else {
            // If loading subsequent pages, append data
            items?.let { fragment.activationAdapter?.addData(it) }
        }
    }
}
