package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.ActivityDepositRequest

/**
 * 查询活动政策
 */
suspend fun PolicyViewModel.allPolicyActivityList(request: ActivityDepositRequest) =
    repository.queryActivityDepositList(request)
