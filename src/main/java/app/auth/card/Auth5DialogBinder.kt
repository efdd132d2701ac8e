/*
 * Connects the three buttons of Auth5Activity's bottom dialog when invoked with the dialog and its
 * view; the take-photo and gallery buttons get click objects built from this binder and the
 * dialog.
 */
package app.auth.card

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.auth.Auth5Activity

/**
 * 绑定 Auth5Activity 底部弹窗三个按钮的点击事件。
 */
class Auth5DialogBinder(
    @JvmField val activity: Auth5Activity
) : (BottomDialog, View) -> Unit {
    override fun invoke(dialog: BottomDialog, v: View) {
        // Each lookup is cast to a non-null TextView, so a layout missing one of these ids throws
        // here.
        val takePictureTv      = v.findViewById<View>(R.id.take_picture_tv) as TextView
        val openPhotoTv        = v.findViewById<View>(R.id.open_photo_tv) as TextView
        val videoAuthenticationText = v.findViewById<View>(R.id.videoAuthenticationText) as TextView

        // Each action dismisses the dialog itself.
        takePictureTv.setClickListener(TakePhotoLambda(this, dialog))
        openPhotoTv.setClickListener(PickFromGalleryLambda(this, dialog))
        videoAuthenticationText.setClickListener { dialog.dismiss()                        }
    }
}
