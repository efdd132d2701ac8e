package app.terminal.callbacks

import com.dalbero.zhy.bean.IdRequest

/**
 * 查询保证金列表
 */
suspend fun TerminalViewModel.queryDepositListByAgentPolicyId(request: IdRequest) =
    getApi().getDepositList(request)
