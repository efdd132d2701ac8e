/*
 * Ignores the view Android passes in and always calls the lambda with the view given at
 * construction.
 */
package app.common.utils

import android.view.View

/**
 * Hands a click on to the lambda given to setOnClick, typed as the clicked view.
 */
class ViewClickListener<T : View>(private val view: T, private val onClick: (view: T) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClick.invoke(view)
    }
}
