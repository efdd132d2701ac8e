/*
 * Shows a sub-agent's trading: overall info loaded once, plus the totals and the list for a chosen
 * month. initView reads child_agentId, builds a TeamViewModel, sets up the list and the month
 * picker, then requests the info and the month's data. Each helper passed to the view model
 * receives the fragment itself. currentDate starts at the current month as yyyy-MM. The picker is
 * the only place that changes it, and a pick runs tradingDateRequest again. Here the month label
 * is set only in the picker callback, not in initView.
 */
package com.dalbero.zhy.ui.main.team

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.dalbero.zhy.bean.TeamTradeListRequest
import com.dalbero.zhy.ui.adapter.TeamTradingInformationAdapter
import app.home.callback.TeamViewModel
import com.xs.template.base.BaseFragment
import app.common.log.DateUtils
import app.common.utils.activityColor as getColorCompat
import app.common.utils.setClickListener
import app.team.listener.TeamTradeInfoBinder
import app.team.listener.TeamTradingClickListener
import app.team.listener.TradeInfoBinder
import app.team.listener.TradingListUpdater
import org.jetbrains.anko.startActivity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TeamDetailsTradingFragment : BaseFragment() {
    /**
     * Made fresh by the factory for each fragment, and left unset if there is no activity in
     * initView.
     */
    private lateinit var teamViewModel: TeamViewModel
    @JvmField
    var tradingInformationAdapter: TeamTradingInformationAdapter? = null
    /**
     * The same yyyy-MM text is sent in both month requests and written to the label after a pick.
     */
    @JvmField
    var currentDate: String? = DateUtils.date2String(Date(), "yyyy-MM")
    /**
     * The only id in every request here; no session agent id is used.
     */
    private var childAgentId: String? = null
    @JvmField
    var pvCustomTime: TimePickerView? = null

    companion object {
        /**
         * Stored under child_agentId, the key initView reads back; null is stored as is.
         */
        fun newInstance(childAgentId: String?): TeamDetailsTradingFragment {
            val args = Bundle()
            args.putString("child_agentId", childAgentId)
            val fragment = TeamDetailsTradingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View) {
        arguments?.let { childAgentId = it.getString("child_agentId") }
        activity?.run {
            teamViewModel = ViewModelProvider.AndroidViewModelFactory(this.application)
                .create(TeamViewModel::class.java)
        }
        initAdapter()
        initListener()
        // The info is requested before the month data. Neither depends on the other, and both need
        // teamViewModel set just above.
        infoRequest()
        tradingDateRequest()
    }

    // Current time shifted by the given amount of the given calendar field.
    private fun getDate(field: Int = Calendar.MONTH, amount: Int = 0): Calendar {
        val calendar = Calendar.getInstance()
        calendar.add(field, amount)
        return calendar
    }

    private fun infoRequest() {
        // Sent once from initView; picking a month does not repeat it.
        teamViewModel.loadTradeInfo(CommonAgentIdRequest(childAgentId), TradeInfoBinder(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_team_details_trading
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvTradingInformation).layoutManager =
            LinearLayoutManager(requireActivity())
        // Starts empty; rows arrive through TradingListUpdater.
        tradingInformationAdapter = TeamTradingInformationAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rvTradingInformation).adapter = tradingInformationAdapter

    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tvCurrentMonth).setClickListener {
            pickDateDialog()
        }

    }

    fun pickDateDialog() {
        val selectedDate: Calendar = Calendar.getInstance()
        // The range is five months back through now, both measured from the current moment.
        val startDate: Calendar = getDate(amount = -5)
        val endDate: Calendar = getDate()
        currentDate?.let {
            if (!it.isBlank()) {
                // The dialog opens on the stored month parsed as yyyy-MM, and on today when
                // currentDate is null or blank.
                selectedDate.time = DateUtils.string2Date(it, "yyyy-MM")
            }
        }
        // On select, the month is stored as yyyy-MM, shown on the label, and both month requests
        // are sent again.
        pvCustomTime = TimePickerBuilder(requireActivity()) { date, _ ->
            currentDate = DateUtils.date2String(date, "yyyy-MM")
            requireView().findViewById<TextView>(R.id.tvCurrentMonth).text = currentDate
            tradingDateRequest()
        }
            .apply {
                setLayoutRes(R.layout.pickerview_custom_time) { vc ->
                    vc.findViewById<View>(R.id.llDetailsOfCurrentMonth).setOnClickListener {
                        // Opens ExpandDataDetailsActivity with only the month.
                        requireActivity().startActivity<ExpandDataDetailsActivity>("date" to currentDate)
                    }
                    vc.findViewById<View>(R.id.tvCancel).setOnClickListener { pvCustomTime?.dismiss() }
                    TeamTradingClickListener(this@TeamDetailsTradingFragment).customLayout(vc)
                }
                // Shows only the year and month wheels.
                setType(booleanArrayOf(true, true, false, false, false, false))
                setTextColorOut(requireActivity().getColorCompat(R.color.cCCCCCC))
                setTextColorCenter(requireActivity().getColorCompat(R.color.color_main_color))
                setContentTextSize(20)
                isCyclic(true)
                setItemVisibleCount(5)
                setLineSpacingMultiplier(2.2f)
                setDate(selectedDate)
                setRangDate(startDate, endDate)
            }
            .build()
        pvCustomTime?.show()

    }

    /**
     * Loads the month's totals and the per-month list for the same agent and month.
     */
    fun tradingDateRequest() {
        // The two calls each build their own request from the same agent id and month. The totals
        // go to TeamTradeInfoBinder and the list to TradingListUpdater.
        teamViewModel.loadTradeDetail(TeamTradeListRequest(childAgentId, currentDate), TeamTradeInfoBinder(this))
        teamViewModel.loadTradeList(TeamTradeListRequest(childAgentId, currentDate), TradingListUpdater(this))
    }

}
