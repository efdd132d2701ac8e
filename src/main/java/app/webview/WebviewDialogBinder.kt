package app.webview

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.webview.WfmWebviewActivity

/**
 * WebView 选择对话框绑定器。
 *
 * 绑定 3 个按钮：
 * - R.id.lemon_take_photo → 拍照
 * - R.id.lemon_choose_photo → 从相册选择
 * - R.id.tv_cancel → 取消
 */
class WebviewDialogBinder(
    @JvmField val activity: WfmWebviewActivity
) : (BottomDialog, View) -> Unit {

    /**
     * Fits the same (BottomDialog, View) -> Unit callback shape; all work is in bindButtons.
     */
    override fun invoke(dialog: BottomDialog, v: View) {
        bindButtons(dialog, v)
    }

    /**
     * All three views are looked up and cast first, so a missing id or non-TextView throws before
     * any listener is attached.
     */
    fun bindButtons(dialog: BottomDialog, v: View) {
        val takePhotoView = v.findViewById<View>(R.id.lemon_take_photo) as TextView
        val pickAlbumView = v.findViewById<View>(R.id.lemon_choose_photo) as TextView
        val clearView = v.findViewById<View>(R.id.tv_cancel) as TextView

        // The two listeners' names are crossed: TakePhotoClickListener opens the camera and
        // PickAlbumClickListener the album.
        takePhotoView.setClickListener(TakePhotoClickListener(this, dialog))
        pickAlbumView.setClickListener(PickAlbumClickListener(this, dialog))
        clearView.setClickListener(ClearFileChooserClickListener(this, dialog))
    }
}
