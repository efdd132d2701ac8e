/*
 * Applies one page of shop results to the merchant management screen. It records the page and
 * calls finishRefresh before it checks the response. It then stores the total and replaces the
 * adapter data on page 1 or appends it on later pages.
 */
package app.merchant.callback

import com.dalbero.zhy.bean.ShopBean
import com.dalbero.zhy.ui.merchants.MerchantManagementActivity

class ShopLoadCallback(
    private val activity: MerchantManagementActivity,
    private val page: Int
) : (ShopBean?) -> Unit {

    override fun invoke(response: ShopBean?) {
        activity.startPage = page
        activity.finishRefresh(true, page)
        if (response != null) {
            activity.total = response.total
            val resultList = response.rows
            // Appending skips a null row list, but page 1 passes it to setNewData unchanged.
            if (page == 1) activity.mAdapter?.setNewData(resultList)
            else resultList?.let { activity.mAdapter?.addData(it) }
        }
    }
}
