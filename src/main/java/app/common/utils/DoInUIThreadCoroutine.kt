/*
 * Runs the action directly; unlike DoInBackgroundCoroutine, exceptions propagate to the caller.
 */
package app.common.utils

import kotlinx.coroutines.CoroutineScope

class DoInUIThreadCoroutine(private val action: () -> Unit,val scope: CoroutineScope){
    suspend operator fun invoke() {
        action()
    }
}
