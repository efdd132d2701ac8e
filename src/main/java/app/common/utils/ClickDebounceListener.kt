/*
 * Wraps a click callback so it runs only when isClickAllowed accepts the view passed to the
 * constructor; the callback then receives the clicked view.
 */
package app.common.utils

import android.view.View
import app.common.log.Logger

class ClickDebounceListener(
    private val view: View, // 视图
    private val onClickAction: (View) -> Unit // 点击事件回调
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (isClickAllowed(view)) {
            Logger.d("clickEnable")
            onClickAction(v as View)
        }
    }
}
