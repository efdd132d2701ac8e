/*
 * Fills a shared prompt dialog layout with a notice that this service provider has no rate policy
 * set up. The cancel button only closes the dialog. The confirm button, relabeled "去配置", goes to
 * the policy screen through an action given this function and the dialog.
 */
package app.team.listener

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.utils.setClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.main.team.TeamDetailsBasicFragment

/**
 * 团队详情对话框功能
 */
class TeamDetailsDialogFunction(@JvmField val fragment: TeamDetailsBasicFragment) : (Dialog, View) -> Unit {
    override fun invoke(it: Dialog, view: View) {
        (view.findViewById<View>(R.id.tvTitle) as TextView).text = "温馨提示"
        (view.findViewById<View>(R.id.tvContent) as TextView).text = "该服务商未配置政策，请去配置服务商费率政策！"
        val cancel = view.findViewById<View>(R.id.tvCancel) as TextView
        val confirm = view.findViewById<View>(R.id.tvConfirm) as TextView
        confirm.text = "去配置"
        cancel.setClick(DismissDialogAction(it))
        // The dialog is passed along so the action can reach it along with the fragment.
        confirm.setClick(OpenPolicyActivitiesAction(this, it))
    }
}
