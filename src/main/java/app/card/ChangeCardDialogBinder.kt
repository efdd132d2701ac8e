/*
 * Binds the three rows of a bottom dialog's view. tv_img and tv_camera each build a click action
 * from this binder and the dialog, then run it with the clicked view. textView60 only dismisses
 * the dialog.
 */
package app.card

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.card.ChangeCardActivity

class ChangeCardDialogBinder(@JvmField val activity: ChangeCardActivity) :
    (BottomDialog, View) -> Unit {
    override fun invoke(dialog: BottomDialog, v: View) {
        val tv_img = v.findViewById<TextView>(R.id.tv_img)
        val tv_camera = v.findViewById<TextView>(R.id.tv_camera)
        val textView60 = v.findViewById<TextView>(R.id.textView60)

        tv_img.setClickListener() {
            // A new action object is built on every tap, so no action state carries over between
            // taps.
            val action = ChangeCardPickerDialogClick(this, dialog)
            action(it)
        }
        tv_camera.setClickListener() {
            val action = ChangeCardCameraClick(this, dialog)
            action(it)
        }
        textView60.setClickListener() {
            dialog.dismiss()
        }
    }
}
