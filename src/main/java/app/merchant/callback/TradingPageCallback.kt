/*
 * Applies one page of trade records to the merchant trading fragment. Page 1 replaces the adapter
 * data, and later pages append to it.
 */
package app.merchant.callback

import com.dalbero.zhy.bean.ShopTradePageBean
import com.dalbero.zhy.ui.merchants.MerchantDetailsTradingFragment

class TradingPageCallback(
    private val fragment: MerchantDetailsTradingFragment,
    private val page: Int
) : (ShopTradePageBean?) -> Unit {

    override fun invoke(response: ShopTradePageBean?) {
        // startPage and finishRefresh are set before the null check, so a null response still
        // records the page and leaves only the total and rows unchanged.
        fragment.startPage = page
        fragment.finishRefresh(true, page)
        if (response != null) {
            fragment.total = response.total
            val resultList = response.rows
            if (page == 1) fragment.adapter?.setNewData(resultList)
            else resultList?.let { fragment.adapter?.addData(it) }
        }
    }
}
