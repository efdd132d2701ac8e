/*
 * Suspending call that submits a card change request through service.
 */
package app.card

import com.dalbero.zhy.bean.ChangeCardRequest

suspend fun BankCardViewModel.changeCardCoroutine(body: ChangeCardRequest) = service.changeCard(body)
