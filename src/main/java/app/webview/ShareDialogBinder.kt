/*
 * Binds the share sheet's buttons to click listeners when a BottomDialog shows its view. The class
 * implements the function type (BottomDialog, View) -> Unit, so it can be passed where a lambda is
 * expected, and invoke just calls bindButtons. Each listener receives this binder and the dialog,
 * so the @JvmField fields are reachable from them.
 */
package app.webview

import android.net.Uri
import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.WebShareBean
import com.dalbero.zhy.webview.WfmAndroidInterface

/**
 * 分享弹窗绑定器，封装控件绑定逻辑。
 */
class ShareDialogBinder(
    @JvmField val androidInterface: WfmAndroidInterface,
    @JvmField val shareBean: WebShareBean,
    @JvmField val shareUri: Uri
) : (BottomDialog, View) -> Unit {

    override fun invoke(bottomDialog: BottomDialog, view: View) {
        bindButtons(bottomDialog, view)
    }

    fun bindButtons(bottomDialog: BottomDialog, view: View) {
        // The cancel view must be a TextView or this cast throws. The other three views are only
        // cast to View.
        val cancelView = view.findViewById<View>(R.id.tv_cancel) as TextView
        cancelView.setClickListener(DismissOnClickListener(bottomDialog))
        val imgView = view.findViewById<View>(R.id.ll_img) as View
        imgView.setClickListener(SaveImageClickListener(this, bottomDialog))
        val weChatView = view.findViewById<View>(R.id.ll_wechat) as View
        weChatView.setClickListener(ShareWeChatClickListener(this, bottomDialog))
        val timelineView = view.findViewById<View>(R.id.ll_timeline) as View
        timelineView.setClickListener(ShareTimelineClickListener(this, bottomDialog))
    }
}
