// Stand-in for Anko commons 0.10.x (org.jetbrains.anko), written from the app's calls.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** What a doAsync task runs in: a weak reference to the object that started it. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/**
 * These threads are daemons named anko-async. Anko's background pool uses default, non-daemon
 * threads.
 */
private val backgroundExecutor: ExecutorService = Executors.newFixedThreadPool(
    2 * Runtime.getRuntime().availableProcessors()
) { runnable -> Thread(runnable, "anko-async").apply { isDaemon = true } }

/** Runs task on a background thread; an exception goes to exceptionHandler, or is thrown on. */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr) ?: throw thr
        }
    }
}

/** Runs f on the main thread with the receiver, if it still exists; returns false if it is gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(ref)
    } else {
        Handler(Looper.getMainLooper()).post { f(ref) }
    }
    return true
}
