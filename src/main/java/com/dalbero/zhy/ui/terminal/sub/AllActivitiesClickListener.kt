/*
 * Stateless tab handler that ignores the tapped view and only shows a toast.
 */
package com.dalbero.zhy.ui.terminal.sub

import android.widget.TextView
import app.common.utils.showToast

/**
 * The 全部活动 tab. This screen keeps no activity list, so there is none to choose from.
 */
object AllActivitiesClickListener : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        showToast("未获取到活动信息")
    }
}
