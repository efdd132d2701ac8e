/*
 * Connects the cancel and confirm buttons of a custom time picker layout to time handlers, giving
 * each handler this listener so it can reach the expand data fragment.
 */
package app.team.listener

import android.view.View
import android.widget.TextView
import app.common.utils.setClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.main.team.ExpandDataDetailsFragment
import com.bigkoo.pickerview.listener.CustomListener

/**
 * 扩展数据点击监听器
 */
class ExpandDataClickListener(@JvmField val fragment: ExpandDataDetailsFragment) : CustomListener {
    /**
     * The layout must hold TextView views with ids cancel and confirm, or the casts throw.
     */
    override fun customLayout(view: View) {
        (view.findViewById<View>(R.id.cancel) as TextView).setClick(CustomTimeCancelHandler(this))
        (view.findViewById<View>(R.id.confirm) as TextView).setClick(CustomTimeConfirmHandler(this))
    }
}
