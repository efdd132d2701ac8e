package app.merchant.callback

import com.dalbero.zhy.bean.ShopModifyRateBean
import com.dalbero.zhy.ui.merchants.MerchantModifyRateActivity

class ModifyRateLoadCallback(
    private val activity: MerchantModifyRateActivity
) : (List<ShopModifyRateBean>?) -> Unit {

    override fun invoke(response: List<ShopModifyRateBean>?) {
        // The same list is kept on the activity and handed to the adapter.
        activity.list = response as ArrayList<ShopModifyRateBean>
        activity.adapter?.setNewData(response as List<Any>)
    }
}
