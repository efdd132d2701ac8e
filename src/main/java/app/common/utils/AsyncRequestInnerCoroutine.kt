/*
 * Calls the outer request's block inside the IO context; its result is discarded.
 */
package app.common.utils

import kotlinx.coroutines.CoroutineScope

class AsyncRequestInnerCoroutine(
    private val asyncRequest: AsyncRequestCoroutine, val scope:
    CoroutineScope
) {
    suspend operator fun invoke() {
        asyncRequest.block()
    }
}
