/*
 * Binds a role-confirmation dialog to a view passed in by the caller, and invoke lets an instance
 * serve as the (Dialog, View) -> Unit callback.
 */
package app.development.team

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.common.utils.setDebouncedClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.development.team.AgentOpenRoleActivity

class AgentRoleDialogBinder(@JvmField val activity: AgentOpenRoleActivity) : (Dialog, View) -> Unit {

    override fun invoke(p1: Dialog, p2: View) {
        bindRoleDialog(p1, p2)
    }

    /**
     * A role other than AGENT or BUSINESS gives an empty title. The phone shown is read from the
     * activity's etPhone at bind time and trimmed.
     */
    fun bindRoleDialog(d: Dialog, v: View) {
        (v.findViewById<View>(R.id.tvTitle) as TextView).text = when (activity.role) {
            "AGENT" -> "确定要为下方手机号开通“服务商”角色吗？"
            "BUSINESS" -> "确定要为下方手机号开通“业务员”角色吗？"
            else -> ""
        }
        (v.findViewById<View>(R.id.tvPhone) as TextView).text =
                (activity.findViewById(R.id.etPhone) as EditText).text.trim().toString()
        (v.findViewById<View>(R.id.tvConfirm) as TextView).setDebouncedClick(RoleConfirmClickListener(this, d))
    }
}
