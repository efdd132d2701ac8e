/*
 * Connects the cancel and confirm buttons of a custom time picker layout to trading time handlers,
 * each given this listener to reach the team trading fragment.
 */
package app.team.listener

import android.view.View
import android.widget.TextView
import app.common.utils.setClick
import com.dalbero.zhy.R
import com.dalbero.zhy.ui.main.team.TeamDetailsTradingFragment
import com.bigkoo.pickerview.listener.CustomListener

/**
 * 团队交易点击监听器
 */
class TeamTradingClickListener(@JvmField val fragment: TeamDetailsTradingFragment) : CustomListener {
    override fun customLayout(view: View) {
        (view.findViewById<View>(R.id.cancel) as TextView).setClick(TradingCustomTimeCancelHandler(this))
        (view.findViewById<View>(R.id.confirm) as TextView).setClick(TradingCustomTimeConfirmHandler(this))
    }
}
