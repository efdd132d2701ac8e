/*
 * Stateless callback that looks at the loaded list only to see whether it is empty. Null and empty
 * both give the toast, and a non-empty list is dropped unused.
 */
package com.dalbero.zhy.ui.terminal.sub

import app.common.utils.showToast
import com.dalbero.zhy.bean.terminal.PolicyItemResponse

/**
 * The agent's policies as the deposit screen loads them. The screen keeps no list; an agent
 * without any policy is told so.
 */
object PolicyListCallback : (List<PolicyItemResponse>?) -> Unit {

    override fun invoke(policies: List<PolicyItemResponse>?) {
        if (policies.isNullOrEmpty()) showToast("未获取到政策信息")
    }
}
