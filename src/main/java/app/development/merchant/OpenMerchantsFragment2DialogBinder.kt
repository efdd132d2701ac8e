/*
 * Attaches click listeners to the capture, photo and cancel TextViews found in a BottomDialog's
 * view. capture is paired with BankCardGalleryClick and photo with BankCardCameraClick. Both
 * receive this binder, and through it fragment, along with the dialog, while cancel's
 * DismissDialogClick gets only the dialog.
 */
package app.development.merchant

import android.view.View
import android.widget.TextView
import app.common.utils.setOnSingleClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment2

/**
 * OpenMerchantsFragment2 对话框按钮绑定器
 */
internal class OpenMerchantsFragment2DialogBinder(@JvmField val fragment: OpenMerchantsFragment2) : (BottomDialog, View) -> Unit {

    /**
     * 绑定对话框按钮点击事件
     */
    fun bindButtons(dialog: BottomDialog, v: View) {
        val capture = v.findViewById<TextView>(R.id.capture)
        val photo = v.findViewById<TextView>(R.id.photo)
        val cancel = v.findViewById<TextView>(R.id.cancel)

        capture.setOnSingleClickListener(
            BankCardGalleryClick(this, dialog)
        )

        photo.setOnSingleClickListener(
            BankCardCameraClick(this, dialog)
        )

        cancel.setOnSingleClickListener(
            DismissDialogClick(dialog)
        )
    }

    /**
     * This override lets the binder be handed over as a function value; it only runs bindButtons.
     */
    override fun invoke(dialog: BottomDialog, v: View) {
        bindButtons(dialog, v)
    }
}
