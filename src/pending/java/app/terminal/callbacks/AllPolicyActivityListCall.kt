package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.ActivityDepositRequest

/**
 * 查询活动政策
 */
suspend fun TerminalViewModel.allPolicyActivityList(request: ActivityDepositRequest) =
    getApi().getActivityItems(request)
