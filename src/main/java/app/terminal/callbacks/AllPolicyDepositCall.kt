/*
 * Passes the request unchanged to repository.allPolicyDeposit and returns its result.
 */
package app.terminal.callbacks

import com.dalbero.zhy.bean.terminal.AllPolicyDepositRequest

suspend fun PolicyViewModel.allPolicyDeposit(request: AllPolicyDepositRequest) =
    repository.allPolicyDeposit(request)
