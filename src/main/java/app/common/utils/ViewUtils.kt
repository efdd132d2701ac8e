/*
 * Top-level helpers for views: click throttling, visibility, toasts, loading dismissal and copying
 * to the clipboard. Throttling keeps each view's last click time in a view tag under a fixed key.
 * checkClickInterval compares the current time with that stored time and then always records the
 * current time. So a click passes only when 500 ms or more have gone by since the previous
 * attempt, whether that attempt passed or not. Toasts go to the main thread through runOnMain.
 * Loading dismissal and showToastOnUi use the top activity's runOnUiThread, and only when that
 * activity is a UenBaseActivity.
 */
package app.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import app.common.utils.CoroutineHelpersKt.runOnMain
import app.main.BaseApplication
import com.xs.template.base.UenBaseActivity

fun <T : View> setLastClickTime(view: T, value: Long) {
    // The tag key must match the one getLastClickTime reads.
    view.setTag(1123460103, value)
}

fun EditText.takeTextWithoutSpace(): String {
    // Trimming drops outer whitespace, then every inner plain space goes, e.g. " a b " becomes
    // "ab"; tabs inside remain.
    return text.trim().toString().replace(" ", "")
}

fun showToastWithDuration(message: String, duration: Int) {
    runOnMain(ShowToastWithDurationAction(message, duration))
}

fun <T : View> checkClickInterval(view: T): Boolean {
    val currentTime = System.currentTimeMillis()
    // Example: last click at 1000, now 1400 gives 400, which is less than 500, so this returns
    // false.
    val isEnough = currentTime - getLastClickTime(view) >= 500
    setLastClickTime(view, currentTime)
    return isEnough
}

fun View.invisible() {
    setVisibility(View.INVISIBLE)
}

fun dismissLoading() {
    val nowActivity = BaseApplication.Companion.getTopActivity()
    // With no top activity, or one of another type, nothing happens.
    if (nowActivity != null && nowActivity is UenBaseActivity) {
        val activity = nowActivity
        activity.runOnUiThread(ActivityRunnable(activity))
    }
}

fun showToastOnUi(message: String = "") {
    val nowActivity = BaseApplication.Companion.getTopActivity()
    if (nowActivity != null && nowActivity is UenBaseActivity) {
        val activity = nowActivity
        activity.runOnUiThread(ActivityMessageRunnable(activity, message))
    }
}

fun <T : View> T.setOnClick(onClick: (view: T) -> Unit) {
    setOnClickListener(ViewClickListener(this, onClick))
}

fun View.hide() {
    setVisibility(View.GONE)
}

fun isClickAllowed(view: View): Boolean {
    return checkClickInterval(view)
}

fun View.show() {
    setVisibility(View.VISIBLE)
}

fun <T : View> getLastClickTime(view: T): Long {
    // A view never stamped returns 0, so its first click always passes the 500 ms check.
    return if (view.getTag(1123460103) != null) {
        view.getTag(1123460103) as Long
    } else {
        0L
    }
}

fun showToast(message: String) {
    runOnMain(ShowToastAction(message))
}

/** Click with the 500 ms guard of isClickAllowed; the names the screens call it by. */
fun <T : View> T.setClickListener(onClick: (T) -> Any?) {
    // The wrapper passes a View back, and the cast to T is unchecked at runtime.
    @Suppress("UNCHECKED_CAST")
    setOnClickListener(ClickDebounceListener(this) { onClick(it as T) })
}

/**
 * These aliases and the ones below all forward to setClickListener, so they share the same 500 ms
 * guard.
 */
fun <T : View> T.onClick(onClick: (T) -> Any?) = setClickListener(onClick)

fun <T : View> T.setClick(onClick: (T) -> Any?) = setClickListener(onClick)

fun <T : View> T.bindClick(onClick: (T) -> Any?) = setClickListener(onClick)

fun <T : View> T.setClickAction(onClick: (T) -> Any?) = setClickListener(onClick)

fun <T : View> T.setSafeClickListener(onClick: (T) -> Any?) = setClickListener(onClick)

fun <T : View> T.setOnSafeClickListener(onClick: (T) -> Any?) = setClickListener(onClick)

fun <T : View> T.setSingleClickListener(onClick: (T) -> Any?) = setClickListener(onClick)

fun <T : View> T.setOnSingleClickListener(onClick: (T) -> Any?) = setClickListener(onClick)

fun <T : View> T.setDebouncedClick(onClick: (T) -> Any?) = setClickListener(onClick)

fun View.visible() = show()

fun View.gone() = hide()

fun showStyledToast(message: String, type: Int) = showToastWithDuration(message, type)

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is "text"; a toast then confirms the copy on the main thread.
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    showToast("已复制")
}
