/*
 * On confirm, parses the amount, asks for the agent's deposit activities and takes the first whose
 * amount equals it. It then submits that activity's id with the numbers of the checked terminals.
 * The dialog closes only when that submit reports back.
 */
package com.dalbero.zhy.ui.terminal.sub

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.common.UserSession
import app.common.utils.setOnClick
import app.common.utils.showToast
import app.common.utils.showToastWithDuration
import app.filter.dialog.BottomDialog
import app.toast.CustomToast
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.terminal.ActivityDepositRequest
import com.dalbero.zhy.bean.terminal.AllPolicyDepositRequest

/**
 * The deposit dialog: the amount entered picks the agent's deposit activity of that amount, which
 * is then set on the checked terminals.
 */
class DepositDialogListener(private val activity: TerminalDepositActivity) : (BottomDialog, View) -> Unit {

    override fun invoke(dialog: BottomDialog, view: View) {
        view.findViewById<TextView>(R.id.tvCancel).setOnClick { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tvConfirm).setOnClick {
            // A blank or non-numeric entry becomes null, which matches no activity, so the query
            // still runs and ends in the toast for a missing amount.
            val amount = view.findViewById<EditText>(R.id.etDepositAmount).text.toString().trim().toBigDecimalOrNull()
            val request = ActivityDepositRequest(null, UserSession.info?.agentId, null)
            activity.viewModel.queryActivityDeposit(true, request) { activities ->
                val deposit = activities.firstOrNull { amount != null && it.depositAmount?.toBigDecimalOrNull()?.compareTo(amount) == 0 }
                if (deposit == null) {
                    showToast("没有该金额的押金活动")
                } else {
                    // A terminal without a number is sent as an empty string, and the list keeps
                    // checkedDevices order.
                    val deviceNos = activity.checkedDevices.map { it.deviceNo ?: "" }
                    activity.viewModel.submitAllPolicyDeposit(AllPolicyDepositRequest(deposit.id, deviceNos, null, null)) {
                        showToastWithDuration("配置押金成功", CustomToast.SUCCESS)
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
