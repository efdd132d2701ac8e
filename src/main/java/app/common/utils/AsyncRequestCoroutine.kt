/*
 * Calls showToastOnUi, runs the block on Dispatchers.IO, logs any Exception, then calls
 * dismissLoading whether the block returned or threw.
 */
package app.common.utils

import app.common.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AsyncRequestCoroutine(val block: suspend () -> Any, val scope: CoroutineScope){
    suspend operator fun invoke() {
        showToastOnUi()
        try {
            withContext(Dispatchers.IO) {
                AsyncRequestInnerCoroutine(this@AsyncRequestCoroutine, this).invoke()
            }
        } catch (e: Exception) {
            Logger.error("HttpError", e.toString())
        }
        dismissLoading()
    }
}
