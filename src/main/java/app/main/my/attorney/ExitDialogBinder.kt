/*
 * As a stateless singleton, one instance serves every dialog: it sets the prompt, dismisses inline
 * on no, and hands the dialog to a LogoutAction on yes.
 */
package app.main.my.attorney

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.utils.setOnSafeClickListener
import com.dalbero.zhy.R

/**
 * ExitDialogBinder - 退出确认对话框绑定器
 */
object ExitDialogBinder : Function2<Dialog, View, Unit> {
    override fun invoke(dialog: Dialog, view: View) {
        view.findViewById<TextView>(R.id.tvDialogTitle).text = "确定退出？"
        view.findViewById<TextView>(R.id.tvNo).setOnSafeClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tvYes).setOnSafeClickListener(LogoutAction(dialog))
    }
}
