/*
 * Applies one loaded page of team members by recording the page, ending the refresh and storing
 * the total. Page 1 replaces the adapter list, and later pages append.
 */
package app.team.listener

import com.dalbero.zhy.bean.TeamPageBean
import com.dalbero.zhy.ui.main.team.MyMemberFragment

/**
 * 我的成员分页回调
 */
class MyMemberPageCallback(val fragment: MyMemberFragment, val page: Int) :
    (TeamPageBean?) -> Unit {
    override fun invoke(it: TeamPageBean?) {
        fragment.startPage = page
        fragment.finishRefresh(true, page)
        it?.let { bean ->
            fragment.total = bean.total
            val data = bean.rows
            if (page == 1) {
                fragment.teamAdapter?.setNewData(data)
            } else {
                // On pages after 1, null rows are skipped rather than appended.
                data?.let { fragment.teamAdapter?.addData(it) }
            }
        }
    }
}
