/*
 * Wires the bottom dialog opened by an IdEndTimeClick: invoke looks up text2, text4 and text3 in
 * the dialog's view and gives text2 and text4 click objects holding this binder and the dialog.
 */
package app.auth.card

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R

/**
 * 绑定 IdEndTimeClick 弹窗内三个按钮的点击事件，第三个按钮只关闭弹窗。
 */
class ConfirmDialogBinder(
    @JvmField val endTimeClick: IdEndTimeClick
) : (BottomDialog, View) -> Unit {

    override fun invoke(d: BottomDialog, v: View) {
        (v.findViewById<View>(R.id.text2) as TextView).setClickListener(ClearEndDate(this, d))

        // The dialog closes before the picker opens.
        (v.findViewById<View>(R.id.text4) as TextView).setClickListener(ExpireDatePicker(this, d))

        (v.findViewById<View>(R.id.text3) as TextView).setClickListener { d.dismiss() }
    }
}
