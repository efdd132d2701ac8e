/*
 * Fills in a pickerview custom layout. customLayout writes selectedLabel into the label view and
 * attaches cancel and confirm listeners to btnConcel and btnConfirm. Both listeners receive this
 * binder, so they can reach fragment and selectedLabel through its fields.
 */
package app.development.merchant

import android.view.View
import android.widget.TextView
import app.common.utils.setOnSingleClickListener
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1
import com.bigkoo.pickerview.listener.CustomListener

internal class MerchantItemBinder(
    @JvmField val fragment: OpenMerchantsFragment1,
    @JvmField val selectedLabel: String
) : CustomListener {

    override fun customLayout(view: View) {
        // 设置选中文本
        view.findViewById<TextView>(R.id.label).text = selectedLabel

        // 绑定取消按钮点击事件
        view.findViewById<TextView>(R.id.btnConcel)
            .setOnSingleClickListener(CustomTimeCancelClickListener(this))

        // 绑定确定按钮点击事件
        view.findViewById<TextView>(R.id.btnConfirm)
            .setOnSingleClickListener(CustomTimeConfirmClickListener(this))
    }
}
