/*
 * Sets the prompt and yes label but leaves the tvTitle text as the layout has it, then gives no a
 * dismiss action on the dialog and yes a CloseFingerprintAction built with this binder and the
 * dialog.
 */
package app.main.my.attorney

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.utils.setOnSafeClickListener
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.main.my.SettingActivity

/**
 * CloseFingerprintDialogBinder - 关闭指纹登录对话框绑定器
 */
class CloseFingerprintDialogBinder(@JvmField val activity: SettingActivity) : Function2<Dialog, View, Unit> {
    override fun invoke(dialog: Dialog, view: View) {
        view.findViewById<TextView>(R.id.tvDialogTitle).text = "确定关闭指纹登录吗？"
        val tvNo = view.findViewById<TextView>(R.id.tvNo)
        val tvYes = view.findViewById<TextView>(R.id.tvYes)
        tvYes.text = "关闭"
        tvNo.setOnSafeClickListener(DismissDialogAction(dialog))
        tvYes.setOnSafeClickListener(CloseFingerprintAction(this, dialog))
    }
}
