/*
 * Stateless tab handler that ignores the tapped view and only raises a toast.
 */
package com.dalbero.zhy.ui.terminal.sub

import android.widget.TextView
import app.common.utils.showToast

/**
 * The 全部政策 tab. This screen keeps no policy list, so there is none to choose from.
 */
object AllPoliciesClickListener : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        showToast("未获取到政策信息")
    }
}
