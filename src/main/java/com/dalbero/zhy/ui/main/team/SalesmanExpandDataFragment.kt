/*
 * Shows a business's extension data: a summary loaded once, and a list for the chosen month.
 * initView reads businessId, builds the view model, sets up the list and its item click, labels
 * the month, then sends the summary request and the month request. Each helper given to the view
 * model receives the fragment and can reach eAdapter and currentDate through their public fields.
 * currentDate starts as the current month in yyyy-MM form and only the picker changes it. After a
 * pick, only the month list is reloaded, not the summary.
 */
package com.dalbero.zhy.ui.main.team

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.CommonAgentIdRequest
import com.dalbero.zhy.bean.ExtendedDataRequest
import app.common.UserSession
import com.dalbero.zhy.ui.adapter.SalesmanExpandDataAdapter
import app.salesman.SalesmanViewModel
import com.xs.template.base.BaseFragment
import app.common.log.DateUtils
import app.common.utils.activityColor as getColorCompat
import app.common.utils.setClickListener
import app.team.listener.ExpandDataItemClickListener
import app.team.listener.ExpandDataSummaryDisplayAction
import app.team.listener.ExtendedDataListUpdateAction
import app.team.listener.SalesmanExpandClickListener
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.startActivity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class SalesmanExpandDataFragment : BaseFragment() {
    /**
     * Each fragment gets a fresh instance from the factory. It stays unset if there is no activity
     * in initView.
     */
    private lateinit var model: SalesmanViewModel
    @JvmField
    var eAdapter: SalesmanExpandDataAdapter? = null
    /**
     * The same yyyy-MM text is sent in requests and shown on the label unchanged. It is fixed when
     * the fragment is constructed, so it keeps that month until the user picks another.
     */
    @JvmField
    var currentDate: String? = DateUtils.date2String(Date(), "yyyy-MM")
    @JvmField
    var businessId: String? = null
    @JvmField
    var pvCustomTime: TimePickerView? = null

    companion object {
        /**
         * businessId may be null; it is stored as is and sent in both requests.
         */
        fun newInstance(businessId: String?): SalesmanExpandDataFragment {
            val fragment = SalesmanExpandDataFragment()
            fragment.arguments = bundleOf("businessId" to businessId)
            return fragment
        }
    }

    override fun initView(view: View) {
        arguments?.let { businessId = it.getString("businessId") }
        activity?.run {
            model = ViewModelProvider.AndroidViewModelFactory(this.application)
                .create(SalesmanViewModel::class.java)
        }
        // The adapter must exist before initListener sets its item click, and model must be set
        // before the two requests.
        initAdapter()
        initListener()
        // The label shows the raw yyyy-MM text with no reformatting, unlike the day screen.
        requireView().findViewById<TextView>(R.id.tvCurrentMonth)?.text = currentDate
        infoRequest()
        tradingDateRequest()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_salesman_expand_data
    }

    // Current time shifted by the given amount of the given calendar field.
    private fun getDate(field: Int = Calendar.MONTH, amount: Int = 0): Calendar {
        val calendar = Calendar.getInstance()
        calendar.add(field, amount)
        return calendar
    }

    private fun infoRequest() {
        // The summary is keyed by the session agent id, which may be null, and businessId. It is
        // sent only from initView.
        model.loadDataSum(
            CommonAgentIdRequest(
                UserSession.info?.agentId, businessId = businessId
            ),
            ExpandDataSummaryDisplayAction(this)
        )
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireActivity())
        // Starts empty; rows arrive through ExtendedDataListUpdateAction.
        eAdapter = SalesmanExpandDataAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = eAdapter

    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tvCurrentMonth).setClickListener { pickDateDialog() }
        // Opens the details of the tapped row's day for this businessId.
        eAdapter?.setOnItemClickListener(ExpandDataItemClickListener(this))
    }


    fun pickDateDialog() {
        val selectedDate: Calendar = Calendar.getInstance()
        // The choice runs from five months back to now, both measured from the current moment.
        val startDate: Calendar = getDate(amount = -5)
        val endDate: Calendar = getDate()
        currentDate?.let {
            if (!it.isBlank()) {
                // The dialog opens on the stored month. Only here is currentDate parsed, as
                // yyyy-MM.
                selectedDate.time = DateUtils.string2Date(it, "yyyy-MM")
            }
        }
        // On select, the month is stored as yyyy-MM, shown and the list reloaded; the summary
        // stays as first loaded.
        pvCustomTime = TimePickerBuilder(requireActivity(),
            OnTimeSelectListener { date, _ ->
                currentDate = DateUtils.date2String(date, "yyyy-MM")
                requireView().findViewById<TextView>(R.id.tvCurrentMonth).text = currentDate
                tradingDateRequest()
            })
            .apply {
                setLayoutRes(R.layout.pickerview_custom_time) { vc ->
                    vc.findViewById<View>(R.id.llDetailsOfCurrentMonth).setOnClickListener {
                        // Only currentDate is passed, here as yyyy-MM, with no businessId.
                        requireActivity().startActivity<ExpandDataDetailsActivity>("date" to currentDate)
                    }
                    vc.findViewById<View>(R.id.tvCancel).setOnClickListener { pvCustomTime?.dismiss() }
                    SalesmanExpandClickListener(this@SalesmanExpandDataFragment).customLayout(vc)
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
     * The month's rows replace those on screen.
     */
    fun tradingDateRequest() {
        // Sends the session agent id, businessId and the yyyy-MM month; the update action receives
        // the fragment.
        model.loadExtendedData(
            ExtendedDataRequest(
                UserSession.info?.agentId,
                businessId,
                currentDate
            ),
            ExtendedDataListUpdateAction(this)
        )

    }
}
