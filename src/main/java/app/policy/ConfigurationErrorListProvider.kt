/*
 * Reads the list of allocation rate results that the configuration result screen receives under
 * the "errorList" intent extra.
 */
package app.policy

import com.dalbero.zhy.bean.AllotRateResponse
import com.dalbero.zhy.ui.policy.ConfigurationResultActivity

class ConfigurationErrorListProvider(private val activity: ConfigurationResultActivity) : () -> MutableList<AllotRateResponse> {
    /**
     * A missing extra throws, because the null is cast to a non-null list.
     */
    override fun invoke(): MutableList<AllotRateResponse> =
        activity.intent.getSerializableExtra("errorList") as MutableList<AllotRateResponse>
}
