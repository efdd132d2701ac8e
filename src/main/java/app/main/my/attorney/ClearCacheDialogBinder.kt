/*
 * Used as a (Dialog, View) callback, it sets the dialog view's title, prompt and yes-button texts,
 * then attaches safe-click listeners: no gets a dismiss handler around the dialog, and yes gets a
 * confirm handler built with this binder and the dialog.
 */
package app.main.my.attorney

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.utils.setOnSafeClickListener
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.main.my.SettingActivity

/**
 * ClearCacheDialogBinder - 清除缓存对话框绑定器
 */
class ClearCacheDialogBinder(@JvmField val activity: SettingActivity) : Function2<Dialog, View, Unit> {
    override fun invoke(dialog: Dialog, view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = "温馨提示"
        view.findViewById<TextView>(R.id.tvDialogTitle).text = "确定要清除缓存吗？"
        val tvNo = view.findViewById<TextView>(R.id.tvNo)
        val tvYes = view.findViewById<TextView>(R.id.tvYes)
        tvYes.text = "清除"
        tvNo.setOnSafeClickListener(DismissDialogClick(dialog))
        tvYes.setOnSafeClickListener(ConfirmDialogClick(this, dialog))
    }
}
