package app.merchant.callback

import com.dalbero.zhy.bean.TemplateRateBean
import com.dalbero.zhy.ui.merchants.TemplateRateActivity

class TemplateRateLoadCallback(
    private val activity: TemplateRateActivity
) : (List<TemplateRateBean>?) -> Unit {

    override fun invoke(response: List<TemplateRateBean>?) {
        // The same list is kept on the activity and handed to the adapter.
        activity.list = response as ArrayList<TemplateRateBean>
        activity.adapter?.setNewData(response as List<Any>)
    }
}
