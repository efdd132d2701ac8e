/*
 * Binds a confirm dialog for switching LoginActivity's environment, and invoke lets it serve as a
 * (Dialog, View) -> Unit callback. Both button listeners receive this binder and the dialog.
 */
package app.login.ui

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.utils.setDebouncedClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.login.LoginActivity

class EnvSwitchDialogBinder(@JvmField val activity: LoginActivity, @JvmField val environment: Int) : (Dialog, View) -> Unit {

    override fun invoke(p1: Dialog, p2: View) {
        bindEnvSwitchDialog(p1, p2)
    }

    fun bindEnvSwitchDialog(d: Dialog, v: View) {
        // Values 0, 1 and 2 pick the DEV, UAT or PROD message. Any other value leaves the layout's
        // message text as it is.
        when (environment) {
            0 -> (v.findViewById<View>(R.id.tvDialogMessage) as TextView).text = "确定切换环境到【测试-DEV】?"
            1 -> (v.findViewById<View>(R.id.tvDialogMessage) as TextView).text = "确定切换环境到【预发-UAT】?"
            2 -> (v.findViewById<View>(R.id.tvDialogMessage) as TextView).text = "确定切换环境到【生产-PROD】?"
        }
        (v.findViewById<View>(R.id.tvDialogDefaultCancel) as TextView).setDebouncedClick(EnvRestoreLambda(this, d))
        (v.findViewById<View>(R.id.tvDialogDefaultConfirm) as TextView).setDebouncedClick(EnvConfirmLambda(this, d))
    }
}
