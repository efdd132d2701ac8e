/*
 * Applies one loaded page to the expand data list by recording the page, ending the refresh and
 * storing the total. Page 1 replaces the adapter data, and later pages append to it.
 */
package app.team.listener

import com.dalbero.zhy.bean.ExtendedDataDetailBean
import com.dalbero.zhy.bean.ExtendedDataDetailChildBean
import com.dalbero.zhy.ui.main.team.ExpandDataDetailsFragment

/**
 * 扩展数据分页回调
 */
class ExpandDataPageCallback(val fragment: ExpandDataDetailsFragment, val page: Int) :
    (ExtendedDataDetailBean?) -> Unit {
    override fun invoke(it: ExtendedDataDetailBean?) {
        fragment.startPage = page
        fragment.finishRefresh(true, page)
        // A null result still updates startPage and ends the refresh, but leaves total and rows
        // unchanged.
        it?.let { bean ->
            fragment.total = bean.total
            val data = bean.rows
            if (page == 1) {
                fragment.adapter?.setNewData(data)
            } else {
                fragment.adapter?.addData(data as java.util.ArrayList<ExtendedDataDetailChildBean>)
            }
        }
    }
}
