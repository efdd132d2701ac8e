/*
 * Suspending call that looks up cards by agent id through service.
 */
package app.card

import com.dalbero.zhy.bean.CommonAgentIdRequest

suspend fun BankCardViewModel.queryCardCoroutine(body: CommonAgentIdRequest) =
    service.getCardByAgentId(body)
