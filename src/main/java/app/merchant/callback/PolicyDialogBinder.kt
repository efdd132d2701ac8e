/*
 * Fills the dialog for a merchant with no policy configured. It sets the title and message and
 * hands the cancel button to DialogDismissAction. It relabels the confirm button and binds it to
 * PolicyActivityLaunchClick, which gets this binder and the dialog.
 */
package app.merchant.callback

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.utils.setOnClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.merchants.MerchantDetailsRateFragment

class PolicyDialogBinder(
    internal val fragment: MerchantDetailsRateFragment
) : (Dialog, View) -> Unit {

    override fun invoke(dialog: Dialog, view: View) {
        view.findViewById<TextView>(R.id.tv1).text = "温馨提示"
        view.findViewById<TextView>(R.id.tv3).text = "该商户未配置政策，请去配置商户费率政策！"
        view.findViewById<TextView>(R.id.tvCancel).run {
            setOnClick(DialogDismissAction(dialog))
        }
        view.findViewById<TextView>(R.id.tvOk).run {
            text = "去配置"
            setOnClick(PolicyActivityLaunchClick(this@PolicyDialogBinder, dialog))
        }
    }
}
