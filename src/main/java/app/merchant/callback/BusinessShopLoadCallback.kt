/*
 * Applies one page of shop results to the merchant management business screen. It records the page
 * as the activity's start page and calls finishRefresh(true, page) even when the response is null.
 * It then stores the total and replaces the adapter data on page 1 or appends it on later pages.
 * When rows arrive, it hides the empty placeholder and shows the shop list.
 */
package app.merchant.callback

import android.widget.FrameLayout
import android.widget.LinearLayout
import app.common.utils.hide
import app.common.utils.show
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.ShopBean
import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity

class BusinessShopLoadCallback(
    private val activity: MerchantManagementBusinessActivity,
    private val page: Int
) : (ShopBean?) -> Unit {

    override fun invoke(response: ShopBean?) {
        activity.startPage = page
        activity.finishRefresh(true, page)
        if (response != null) {
            activity.total = response.total
            val resultList = response.rows
            if (page == 1) {
                activity.mAdapter?.setNewData(resultList)
            } else {
                resultList?.let { activity.mAdapter?.addData(it) }
            }
            // A null or empty row list leaves both views as they were, because nothing here shows
            // the placeholder again.
            if (!resultList.isNullOrEmpty()) {
                (activity.findViewById(R.id.flEmptyAdd) as FrameLayout).hide()
                (activity.findViewById(R.id.llShowShop) as LinearLayout).show()
            }
        }
    }
}
