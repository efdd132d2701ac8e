/*
 * Connects the cancel and confirm buttons of a custom time picker layout to dismiss and confirm
 * actions, each given this listener to reach the salesman expand fragment.
 */
package app.team.listener

import android.view.View
import android.widget.TextView
import app.common.utils.setClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.main.team.SalesmanExpandDataFragment
import com.bigkoo.pickerview.listener.CustomListener

/**
 * 业务员拓展时间点击监听器
 */
class SalesmanExpandClickListener(@JvmField val fragment: SalesmanExpandDataFragment) : CustomListener {
    /**
     * The layout must hold TextView views with ids cancel and confirm, or the casts throw.
     */
    override fun customLayout(view: View) {
        (view.findViewById<View>(R.id.cancel) as TextView).setClick(DismissTimePickerAction(this))
        (view.findViewById<View>(R.id.confirm) as TextView).setClick(ConfirmTimePickerAction(this))
    }
}
