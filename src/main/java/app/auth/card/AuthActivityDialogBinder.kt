/*
 * Binds AuthActivity's bottom dialog: invoke gets the dialog and its content view, attaches camera
 * and gallery click objects that carry this binder, which exposes the activity through outer, plus
 * the dialog, and leaves the third button as dismiss only.
 */
package app.auth.card

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.auth.AuthActivity

/**
 * 绑定 AuthActivity 底部弹窗的三个操作按钮。
 */
class AuthActivityDialogBinder(
    @JvmField val outer: AuthActivity
) : (BottomDialog, View) -> Unit {
    override fun invoke(dialog: BottomDialog, v: View) {
        val takePictureTv  = v.findViewById<View>(R.id.take_picture_tv) as TextView
        val openPhotoTv    = v.findViewById<View>(R.id.open_photo_tv) as TextView
        val cancelTv       = v.findViewById<View>(R.id.videoAuthenticationText) as TextView

        // Each action dismisses the dialog itself.
        takePictureTv.setClickListener(CameraPickClick(this, dialog))
        openPhotoTv.setClickListener(GalleryPickClick(this, dialog))
        cancelTv.setClickListener      { dialog.dismiss() }
    }
}
