/*
 * Wraps blocks and tasks into function objects that a launcher invokes with its CoroutineScope.
 * Each one builds the matching coroutine object with that scope and runs it at once.
 * ResponseCallBlock takes no scope and instead bundles one API call and its handlers for
 * ApiCallCoroutine.
 */
package app.common.utils

import com.xs.template.bean.CommonResponseV1
import com.xs.template.bean.ErrorMessage
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies that CoroutineHelpersKt launches.
 */

/** With loading shown around it, off the main thread. */
class LaunchBlockJob(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AsyncRequestCoroutine(block, scope)()
}

/** Without loading, on IO. */
class IoBlockJob(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AsyncRequestWithOutLoadingCoroutine(block, scope)()
}

/**
 * Hands a plain, non-suspending task and the scope to DoInBackgroundCoroutine.
 */
class IoTaskJob(private val task: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DoInBackgroundCoroutine(task, scope)()
}

/**
 * Works like IoTaskJob, but goes through DoInUIThreadCoroutine.
 */
class MainTaskJob(private val task: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DoInUIThreadCoroutine(task, scope)()
}

/** One API call: its reply goes to onSuccess, or to the error toast and onError. */
class ResponseCallBlock<T>(
    private val call: suspend () -> CommonResponseV1<T>,
    private val onSuccess: (T) -> Unit,
    private val showErrorToast: Boolean,
    private val onError: ((ErrorMessage) -> Unit)?,
) : suspend () -> Unit {
    /**
     * The cast drops the type of onSuccess. A reply value that is not a T then fails only when the
     * lambda uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = ApiCallCoroutine(call, onSuccess as (Any?) -> Unit, showErrorToast, onError)()
}
