/*
 * Wires the close image and upload button of a dialog layout to DialogImageDismissListener and
 * ServiceProvidersAuthDialogListener.
 */
package app.common

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.utils.setOnClick
import com.dalbero.zhy.R

class ImageTextDialogBinder(@JvmField val activity: Activity) : (Dialog, View) -> Unit {

    override fun invoke(d: Dialog, view: View) {
        view.findViewById<ImageView>(R.id.iv_close).setOnClick(DialogImageDismissListener(d))
        // The listener gets the binder and dialog, so it can reach the activity.
        view.findViewById<TextView>(R.id.uploading_now_button).setOnClick(ServiceProvidersAuthDialogListener(this, d))

    }
}
