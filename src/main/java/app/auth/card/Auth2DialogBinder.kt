/*
 * Binds the three buttons of an Auth2Activity bottom dialog: the binder is itself the
 * (BottomDialog, View) -> Unit called with the dialog and its content view, gives the camera and
 * gallery buttons click objects built from this binder and the dialog, and makes the third button
 * only dismiss.
 */
package app.auth.card

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.auth.Auth2Activity

/**
 * 绑定 Auth2Activity 底部选择弹窗的三个操作按钮。
 */
class Auth2DialogBinder(
    @JvmField val outer: Auth2Activity
) : (BottomDialog, View) -> Unit {
    override fun invoke(dialog: BottomDialog, v: View) {
        val takePictureTv = v.findViewById<View>(R.id.take_picture_tv) as TextView
        val openPhotoTv   = v.findViewById<View>(R.id.open_photo_tv) as TextView
        val cancelTv      = v.findViewById<View>(R.id.videoAuthenticationText) as TextView

        // Each action dismisses the dialog itself.
        takePictureTv.setClickListener(BankCardCameraClick(this, dialog))
        openPhotoTv.setClickListener(Auth2GalleryPickClick(this, dialog))
        cancelTv.setClickListener { dialog.dismiss() }
    }
}
