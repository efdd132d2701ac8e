/*
 * Attaches click listeners to the btnLong, btndaoqi and btnClose TextViews of a BottomDialog's
 * content view. The long-term and expiry listeners receive this binder, and through it
 * endDateClick, along with the dialog. The close listener receives only the dialog. Because the
 * binder is a (BottomDialog, View) -> Unit, it can be passed as a callback.
 */
package app.development.merchant

import android.view.View
import android.widget.TextView
import app.common.utils.setOnSingleClickListener
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.R

/**
 * 对话按钮绑定器
 */
internal class DialogButtonBinder(
    @JvmField val endDateClick: ValidEndDateClickListener
) : (BottomDialog, View) -> Unit {

    /**
     * 绑定三个按钮的点击事件
     */
    fun bindButtons(dialog: BottomDialog, contentView: View) {
        // 长期按钮
        contentView.findViewById<TextView>(R.id.btnLong).setOnSingleClickListener(
            LongTermEndDateClickListener(this, dialog)
        )

        // 到期按钮
        contentView.findViewById<TextView>(R.id.btndaoqi).setOnSingleClickListener(
            ExpiryDateClickListener(this, dialog)
        )

        // 取消按钮
        contentView.findViewById<TextView>(R.id.btnClose).setOnSingleClickListener(
            DismissDialogClickListener(dialog)
        )
    }

    override fun invoke(dialog: BottomDialog, contentView: View) {
        bindButtons(dialog, contentView)
    }
}
