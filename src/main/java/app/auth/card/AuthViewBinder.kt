/*
 * Supplies the custom layout for an AuthActivity picker from the pickerview library, which calls
 * customLayout with its inflated view; the binder writes the text it was built with into the label
 * and hands itself to the close and confirm click objects.
 */
package app.auth.card

import android.view.View
import android.widget.TextView
import app.common.utils.setClickListener
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.auth.AuthActivity
import com.bigkoo.pickerview.listener.CustomListener

/**
 * 将 [text] 显示到布局中的文本控件，并设置两个按钮的点击事件。
 */
class AuthViewBinder(
    @JvmField val outer: AuthActivity,
    private val text: String
) : CustomListener {
    override fun customLayout(view: View) {
        val textView2        = view.findViewById<View>(R.id.loading_dialog_text_tv) as TextView
        val closeBtn         = view.findViewById<View>(R.id.shut_down_img) as TextView
        val authenticationBtn = view.findViewById<View>(R.id.exit_login_btn) as TextView

        textView2.text = text
        // Close only dismisses the picker; confirm hands the picked date back, then dismisses.
        closeBtn.setClickListener(TimePickerCancelClick(this))
        authenticationBtn.setClickListener(TimePickerConfirmClick(this))
    }
}
