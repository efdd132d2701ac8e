/*
 * Text view click that hides the soft keyboard for that view and then calls the rate policy
 * fragment's goToTemplateActivity.
 */
package app.policy

import android.widget.TextView
import app.common.utils.KeyboardUtils
import com.dalbero.zhy.ui.policy.RatePolicyFragment

class RatePolicyTemplateClickListener(private val fragment: RatePolicyFragment) : (TextView) -> Unit {
    /**
     * invoke forwards to onClick, so this works as a plain (TextView) -> Unit callback.
     */
    override fun invoke(view: TextView) = onClick(view)

    fun onClick(view: TextView) {
        KeyboardUtils.hideKeyboard(view)
        fragment.goToTemplateActivity()
    }
}
