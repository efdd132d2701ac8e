/*
 * Binds a prompt dialog for a phone number that already exists, and invoke lets an instance serve
 * as the (Dialog, View) -> Unit callback. Cancel is wired to PhoneClearClickListener and confirm
 * to ShareRegisterClickListener, and each listener gets this binder and the dialog.
 */
package app.development.team

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.utils.KeyboardUtils
import app.common.utils.setDebouncedClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity

class PhoneExistsDialogBinder(@JvmField val activity: AgentOpenRoleActivity) : (Dialog, View) -> Unit {

    override fun invoke(p1: Dialog, p2: View) {
        bindPhoneExistsDialog(p1, p2)
    }

    fun bindPhoneExistsDialog(d: Dialog, v: View) {
        (v.findViewById<View>(R.id.tvDialogTitle) as TextView).text = "提示"
        (v.findViewById<View>(R.id.tvDialogMessage) as TextView).text = "手机号已存在，请通过“分享注册”邀请该用户"
        // Both buttons are looked up by the default dialog button ids and relabelled here.
        val tvCancel = v.findViewById<View>(R.id.tvDialogDefaultCancel) as TextView
        val tvConfirm = v.findViewById<View>(R.id.tvDialogDefaultConfirm) as TextView
        tvCancel.text = "更换手机号"
        // Only cancel is recoloured to the main color, so confirm keeps whatever color its layout
        // gives it.
        tvCancel.setTextColor(KeyboardUtils.getColor(activity, R.color.color_main_color))
        tvConfirm.text = "去分享"
        tvCancel.setDebouncedClick(PhoneClearClickListener(this, d))
        tvConfirm.setDebouncedClick(ShareRegisterClickListener(this, d))
    }
}
