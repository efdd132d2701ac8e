/*
 * Suspending call that fetches one page of card change records through service.
 */
package app.card

import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.xs.template.bean.RequestPage

suspend fun BankCardViewModel.cardChangeRecordCoroutine(
    body: CommonAgentIdRequest, pageReq: RequestPage
) = service.queryCardChangeRecord(body, pageReq)
