/*
 * Applies one loaded page of salesmen by recording the page, ending the refresh and storing the
 * total. Page 1 replaces the adapter list, and later pages append.
 */
package app.team.listener

import com.dalbero.zhy.bean.TeamSalesmanPageBean
import com.dalbero.zhy.ui.main.team.MySalesmanFragment

/**
 * 业务员分页回调
 */
class SalesmanPageCallback(val fragment: MySalesmanFragment, val page: Int) :
    (TeamSalesmanPageBean?) -> Unit {
    override fun invoke(it: TeamSalesmanPageBean?) {
        fragment.startPage = page
        fragment.finishRefresh(true, page)
        it?.let { bean ->
            fragment.total = bean.total
            val data = bean.rows
            if (page == 1) {
                fragment.sAdapter?.setNewData(data)
            } else {
                // On pages after 1, null rows are skipped rather than appended.
                data?.let { fragment.sAdapter?.addData(it) }
            }
        }
    }
}
