/*
 * Attaches click listeners to the capture, photo and cancel TextViews found in a BottomDialog's
 * view. capture is paired with GalleryPickClickListener and photo with CameraCaptureClickListener.
 * Both receive this binder, and through it fragment, along with the dialog, while cancel's
 * listener gets only the dialog.
 */
package app.development.merchant

import android.view.View
import android.widget.TextView
import app.common.utils.setOnSingleClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.development.merchants.OpenMerchantsFragment1

/**
 * OpenMerchantsFragment1 对话框按钮绑定器
 */
internal class OpenMerchantsFragment1DialogBinder(@JvmField val fragment: OpenMerchantsFragment1) : (BottomDialog, View) -> Unit {

    /**
     * 绑定对话框按钮点击事件
     */
    fun bindButtons(dialog: BottomDialog, view: View) {
        val capture = view.findViewById<TextView>(R.id.capture)
        val photo = view.findViewById<TextView>(R.id.photo)
        val cancel = view.findViewById<TextView>(R.id.cancel)

        capture.setOnSingleClickListener(
            GalleryPickClickListener(this, dialog)
        )

        photo.setOnSingleClickListener(
            CameraCaptureClickListener(this, dialog)
        )

        cancel.setOnSingleClickListener(
            DismissClickListener(dialog)
        )
    }

    /**
     * This override lets the binder be handed over as a function value; it only runs bindButtons.
     */
    override fun invoke(dialog: BottomDialog, view: View) {
        bindButtons(dialog, view)
    }
}
