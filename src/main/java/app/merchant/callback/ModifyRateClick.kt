/*
 * Handles the click on the rate screen's modify action. With no rate rows in the fragment's
 * adapter, it opens the configuration dialog. Otherwise it starts MerchantModifyRateActivity
 * through the fragment's launcher, with shopNo and shop_agent_id as extras.
 */
package app.merchant.callback

import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import com.dalbero.zhy.ui.merchants.MerchantDetailsRateFragment
import com.dalbero.zhy.ui.merchants.MerchantModifyRateActivity
import java.io.Serializable

class ModifyRateClick(
    private val fragment: MerchantDetailsRateFragment
) : (TextView?) -> Unit {

    override fun invoke(view: TextView?) {
        // A null adapter also counts as empty, so the dialog appears then too.
        if (fragment.adapter?.data.isNullOrEmpty()) {
            fragment.configurationDialog()
        } else {
            val intent = Intent(fragment.requireActivity(), MerchantModifyRateActivity::class.java)
            // Each pair becomes an extra of its runtime type; other types are skipped
            for ((key, value) in arrayOf<Pair<String, Any?>>(
                "shopNo" to fragment.shopNo,
                "shop_agent_id" to fragment.shopAgentId
            )) {
                // A null value matches no branch, so its key is left out of the intent. A String
                // matches its own branch before Serializable, and Serializable is tried before
                // Parcelable.
                when (value) {
                    is Int -> intent.putExtra(key, value)
                    is String -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            fragment.launcher.launch(intent)
        }
    }
}
