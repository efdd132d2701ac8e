/*
 * Binds a two-option bottom dialog: the cancel text dismisses the dialog through
 * DismissTextListener, and the chooser text shows content and, on tap, runs ConfirmTextListener.
 */
package app.common

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.common.utils.setOnClick
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R

/**
 * 确认弹窗
 */
class ConfirmDialogBinder(@JvmField val activity: Activity, @JvmField val content: String) :
    Function2<BottomDialog, View, Unit> {

    override fun invoke(dialog: BottomDialog, view: View) {
        val dismiss = view.findViewById<TextView>(R.id.tv_dialog_picker_image_cancel)
        dismiss.setOnClick(DismissTextListener(dialog))

        view.findViewById<TextView>(R.id.tv_dialog_picker_image_chooser).run {
            text = content
            // The listener gets the binder itself, so activity and content are reachable through
            // its public fields.
            setOnClick(ConfirmTextListener(this@ConfirmDialogBinder, dialog))
        }
    }
}
