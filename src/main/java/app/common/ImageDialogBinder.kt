/*
 * Wires a dialog's layout: the close image gets DismissImageListener, and the upload button gets
 * ServiceProvidersAuthListener.
 */
package app.common

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.utils.setOnClick
import com.dalbero.zhy.R

/**
 * 图片弹窗
 */
class ImageDialogBinder(@JvmField val activity: Activity) : Function2<Dialog, View, Unit> {

    override fun invoke(d: Dialog, v: View) {
        v.findViewById<ImageView>(R.id.iv_close).setOnClick(DismissImageListener(d))

        // The listener gets this binder and the dialog, so it can reach the activity field.
        v.findViewById<TextView>(R.id.uploading_now_button).setOnClick(ServiceProvidersAuthListener(this, d))
    }
}
