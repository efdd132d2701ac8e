/*
 * Stores the loaded template rates on the activity and gives the same list to its adapter.
 */
package app.merchant.callback

import com.dalbero.zhy.bean.TemplateRateBean
import com.dalbero.zhy.ui.merchants.TemplateRateActivity

class TemplateRateLoadCallback(
    private val activity: TemplateRateActivity
) : (List<TemplateRateBean>?) -> Unit {

    override fun invoke(response: List<TemplateRateBean>?) {
        // An ArrayList response is reused, so the activity's list is the instance passed to
        // setNewData. A null response becomes an empty list.
        val rates = (response as? ArrayList<TemplateRateBean>) ?: ArrayList(response.orEmpty())
        activity.list = rates
        activity.adapter?.setNewData(rates as List<Any>)
    }
}
