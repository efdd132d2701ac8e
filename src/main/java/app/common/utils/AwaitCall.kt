package app.common.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends on a call declared in Java in the coroutine form (the Continuation as its last
 * argument), e.g. `awaitCall { repository.requestToken(body, it) }`.
 */
suspend fun <T> awaitCall(call: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(call)
