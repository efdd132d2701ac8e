/*
 * Top-level helpers for the soft keyboard, color lookup and layout inflation, mirrored by the
 * KeyboardUtils object so Java callers get static methods.
 */
package app.common.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun showKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm?.let {
        // Focus is requested first so the input method has a focused view to show the keyboard
        // for.
        view.requestFocus()
        it.showSoftInput(view, 0)
    }
}

fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The view's window token picks the window whose keyboard is hidden; a view not attached to a
    // window has a null token.
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.activityColor(color: Int): Int {
    return ContextCompat.getColor(this, color)
}

fun Context.contextColor(color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * Inflated with no parent, so the layout's root layout_ attributes are not applied until the view
 * is added somewhere.
 */
fun Context.inflateView(layoutId: Int): View {
    return LayoutInflater.from(this).inflate(layoutId, null)
}

fun Context.inflateViewWithRoot(layoutId: Int, root: ViewGroup, attachToRoot: Boolean): View {
    return LayoutInflater.from(this).inflate(layoutId, root, attachToRoot)
}

/**
 * The same helpers under the class name that most callers use.
 */
object KeyboardUtils {
    @JvmStatic fun hideKeyboard(view: View) = app.common.utils.hideKeyboard(view)

    @JvmStatic fun showKeyboard(view: View) = app.common.utils.showKeyboard(view)

    /**
     * getColor, getColorCompat and contextColor all resolve the same way through
     * ContextCompat.getColor.
     */
    @JvmStatic fun getColor(context: Context, color: Int): Int = context.contextColor(color)

    @JvmStatic fun getColorCompat(context: Context, color: Int): Int = context.contextColor(color)

    @JvmStatic fun activityColor(activity: Activity, color: Int): Int = activity.activityColor(color)

    @JvmStatic fun contextColor(context: Context, color: Int): Int = context.contextColor(color)

    @JvmStatic fun inflate(context: Context, layoutId: Int): View = context.inflateView(layoutId)

    @JvmStatic fun inflate(context: Context, layoutId: Int, root: ViewGroup, attachToRoot: Boolean): View =
        context.inflateViewWithRoot(layoutId, root, attachToRoot)
}
