/*
 * Runs the block in the caller's context without loading calls, logging and swallowing any
 * Exception.
 */
package app.common.utils

import app.common.log.Logger
import kotlinx.coroutines.CoroutineScope

class AsyncRequestWithOutLoadingCoroutine(val block: suspend () -> Any, val scope: CoroutineScope)  {
    suspend operator fun invoke() {
        try {
            block()
        } catch (e: Exception) {
            Logger.error("HttpError", e.toString())
        }
    }
}
