/*
 * Runs the action directly in whatever context calls invoke, logging and swallowing any Exception
 * it throws.
 */
package app.common.utils

import app.common.log.Logger
import kotlinx.coroutines.CoroutineScope

class DoInBackgroundCoroutine(private val action: () -> Unit,val scope: CoroutineScope)  {
    suspend operator fun invoke() {
        try {
            action()
        } catch (e: Exception) {
            Logger.error("doInBackground", e.toString())
        }
    }
}
