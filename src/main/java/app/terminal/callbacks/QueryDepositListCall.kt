package app.terminal.callbacks

import com.dalbero.zhy.bean.IdRequest

/**
 * 查询保证金列表
 */
suspend fun PolicyViewModel.queryDepositListByAgentPolicyId(request: IdRequest) =
    repository.queryDepositListByAgentPolicyId(request)
