/*
 * Checks checkedDevices before opening the dialog. An empty selection gives a warning toast and
 * stops there.
 */
package com.dalbero.zhy.ui.terminal.sub

import app.common.utils.showToastWithDuration
import app.toast.CustomToast
import com.csdn.roundview.RoundTextView

/**
 * 配置押金: opens the deposit dialog once at least one terminal is chosen.
 */
class ConfigureDepositClickListener(private val activity: TerminalDepositActivity) : (RoundTextView) -> Unit {

    override fun invoke(view: RoundTextView) {
        if (activity.checkedDevices.isEmpty()) {
            showToastWithDuration("未选择机具", CustomToast.WARNING)
            return
        }
        // The dialog reads checkedDevices again when it submits, so the list is not passed here.
        activity.showConfigDialog()
    }
}
