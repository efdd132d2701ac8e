/*
 * Stores the loaded rate rows on the modify-rate activity and hands the same list to its adapter.
 */
package app.merchant.callback

import com.dalbero.zhy.bean.ShopModifyRateBean
import com.dalbero.zhy.ui.merchants.MerchantModifyRateActivity

class ModifyRateLoadCallback(
    private val activity: MerchantModifyRateActivity
) : (List<ShopModifyRateBean>?) -> Unit {

    override fun invoke(response: List<ShopModifyRateBean>?) {
        // An existing ArrayList is reused as is, and a null response becomes an empty list.
        val data = response as? ArrayList<ShopModifyRateBean> ?: ArrayList(response.orEmpty())
        activity.list = data
        activity.adapter?.setNewData(data as List<Any>)
    }
}
