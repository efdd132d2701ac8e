/*
 * Shows one day's detail rows for a businessId and type, one page at a time, and lets the user
 * pick another day. initView reads the arguments, builds the view model, sets up the list and
 * pull-to-refresh, labels the day and asks for page 1. Every request goes through initRequest,
 * which passes the fragment and the page to the success and error helpers. Those helpers hold the
 * fragment itself, so the fields and methods they can reach are the public ones, such as adapter,
 * total, startPage and finishRefresh. Picking a date rewrites currentDate and reloads from page 1.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.ExtendedDataDetailRequest
import app.common.UserSession
import com.dalbero.zhy.ui.adapter.ExpandDataDetailsAdapter
import app.salesman.SalesmanViewModel
import com.xs.template.base.BaseFragment
import com.xs.template.bean.RequestPage
import app.common.log.DateUtils
import app.common.utils.activityColor as getColorCompat
import app.common.utils.setClickListener
import app.team.listener.ExpandDataChildClickListener
import app.team.listener.ExpandDataClickListener
import app.team.listener.ExpandDataPageCallback
import app.team.listener.RefreshErrorHandler
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.startActivity
import java.util.ArrayList
import java.util.Calendar

class ExpandDataDetailsFragment : BaseFragment() {
    /**
     * Built in initView through a new AndroidViewModelFactory, whose create makes a fresh
     * instance, so the fragment does not share it through a ViewModelStore. It stays unset when
     * there is no activity, and any request then throws.
     */
    private lateinit var model: SalesmanViewModel
    @JvmField
    var adapter: ExpandDataDetailsAdapter? = null
    /**
     * Increases with load-more. Refresh and a newly picked date both reset it to page 1.
     */
    @JvmField
    var startPage = 1
    private var businessId: String? = null
    @JvmField
    var type: String? = null
    @JvmField
    var currentDate: String? = null
    /**
     * Row count that load-more compares the adapter against. Null counts as 0, and 0 is also the
     * start value, so until it is set any list, even an empty one, stops load-more at once.
     */
    @JvmField
    var total: Int? = 0
    /**
     * Holds the picker most recently built by pickDateDialog. Each call replaces it, and the
     * cancel button dismisses whichever picker is stored here.
     */
    @JvmField
    var pvCustomTime: TimePickerView? = null

    // Page 1 ends a refresh, any later page ends a load-more.
    fun finishRefresh(isSuccess: Boolean, page: Int) {
        if (page == 1) {
            // requireView throws if this runs after the view is gone, so callers must reach it
            // while the view exists.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(isSuccess)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(isSuccess)
        }
    }

    /**
     * Converts a yyyy-MM-dd string into DateUtils.MD_FORMAT for the label. Null or blank input
     * gives an empty string, and a string that fails to parse is returned unchanged.
     */
    private fun getConversionDate(date: String?): String {
        if (date == null || date.isBlank()) return ""
        var result: String = date
        try {
            val data = DateUtils.string2Date(date, "yyyy-MM-dd")
            result = DateUtils.date2String(data, DateUtils.MD_FORMAT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    // Current time shifted by the given amount of the given calendar field.
    private fun getDate(field: Int = Calendar.MONTH, amount: Int = 0): Calendar {
        val calendar = Calendar.getInstance()
        calendar.add(field, amount)
        return calendar
    }

    companion object {
        /**
         * All three values go into the arguments bundle, so initView can read them back, including
         * after the fragment is recreated.
         */
        fun newInstance(type: String, businessId: String, date: String): ExpandDataDetailsFragment {
            val fragment = ExpandDataDetailsFragment()
            fragment.arguments = bundleOf(
                "type" to type,
                "businessId" to businessId,
                "date" to date
            )
            return fragment
        }
    }

    override fun initView(view: View) {
        arguments?.let {
            type = it.getString("type")
            businessId = it.getString("businessId")
            currentDate = it.getString("date")
        }
        activity?.run {
            model = ViewModelProvider.AndroidViewModelFactory(this.application)
                .create(SalesmanViewModel::class.java)
        }
        // The order is needed: the adapter must exist before initListener attaches the child-click
        // listener, and model must be set before initRequest.
        initAdapter()
        initListener()
        requireView().findViewById<TextView>(R.id.tvCurrentMonth)?.let { it.text = getConversionDate(currentDate) }
        initRequest(startPage)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_expand_data_details
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireActivity())
        // Starts with an empty list; rows come only through the request helpers.
        adapter = ExpandDataDetailsAdapter(ArrayList(), type)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tvCurrentMonth).setClickListener { pickDateDialog() }
        // A row's number is copied, and its "look" opens the merchant's or the agent's details.
        adapter?.setOnItemChildClickListener(ExpandDataChildClickListener(this))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The page is reset before the request, so the next load-more continues from
                    // page 2.
                    startPage = 1
                    initRequest(startPage)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Stops when the rows shown already reach total, for example 30 of 30. With a
                    // null adapter the let gives null, the check is false, and a request follows.
                    if (adapter?.let { it.itemCount >= total ?: 0 } == true) {
                        refreshLayout.finishLoadMore()
                        return
                    }
                    // With no adapter, page 1 is requested; otherwise the next page, for example
                    // page 2 when 10 of 25 rows are shown.
                    initRequest(adapter?.let { ++startPage } ?: 1)
                }
            })
    }

    /**
     * The page size is fixed at 10. The page decides whether a refresh or a load-more is finished,
     * and whether the rows are replaced (page 1) or appended.
     */
    fun initRequest(page: Int) {
        // The agent id comes from the session and may be null, and currentDate is sent as
        // yyyy-MM-dd. The same page goes to both the success and error helpers, so either one can
        // end the matching refresh or load-more.
        model.loadExtendedDetail(
            ExtendedDataDetailRequest(
                UserSession.info?.agentId, businessId,
                currentDate,
                type
            ),
            RequestPage(page, 10),
            ExpandDataPageCallback(this, page),
            RefreshErrorHandler(this, page)
        )
    }

    fun pickDateDialog() {
        val selectedDate: Calendar = Calendar.getInstance()
        // The wheels span from five months back to the current moment; both ends are measured from
        // now.
        val startDate: Calendar = getDate(amount = -5)
        val endDate: Calendar = getDate()
        // The dialog opens on currentDate when it parses as yyyy-MM-dd, and on today otherwise; a
        // parse failure is only printed.
        currentDate?.let {
            if (!it.isBlank()) {
                try {
                    selectedDate.time = DateUtils.string2Date(it, "yyyy-MM-dd")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // On select, the day is stored as yyyy-MM-dd and the label shows it in month-day form.
        pvCustomTime = TimePickerBuilder(requireActivity(),
            OnTimeSelectListener { date, _ ->
                currentDate = DateUtils.date2String(date, "yyyy-MM-dd")
                requireView().findViewById<TextView>(R.id.tvCurrentMonth).text = getConversionDate(currentDate)
                // Reloads the new day from page 1.
                startPage = 1
                initRequest(startPage)
            })
            .apply {
                setLayoutRes(R.layout.pickerview_custom_time) { vc ->
                    vc.findViewById<View>(R.id.llDetailsOfCurrentMonth).setOnClickListener {
                        // Only currentDate is passed, here in yyyy-MM-dd form, with no type or
                        // businessId.
                        requireActivity().startActivity<ExpandDataDetailsActivity>("date" to currentDate)
                    }
                    vc.findViewById<View>(R.id.tvCancel).setOnClickListener { pvCustomTime?.dismiss() }
                    ExpandDataClickListener(this@ExpandDataDetailsFragment).customLayout(vc)
                }
                // Shows year, month and day wheels; hour, minute and second are hidden.
                setType(booleanArrayOf(true, true, true, false, false, false))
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
}
