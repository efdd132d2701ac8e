/*
 * Lets the user pick terminal devices, either to allot them or, when started with the callback
 * type extra, to call them back, and returns the chosen devices to the caller as a Parcelable list
 * result. initView reads the mode, builds the view model, adapter and listeners, then queries
 * policies. Clicks, search, refresh, paging and query results are handled by separate handler
 * objects that each receive this activity, so most fields and methods here are public for them to
 * use. Selection is tracked in three places that must stay in step: selectedDevices,
 * selectDevNoSet and checkedCount; reset clears all three along with paging and search state.
 */
package com.dalbero.zhy.ui.terminal.sub.allotdevice

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.csdn.roundview.RoundTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.bean.terminal.ActivityDepositRequest
import com.dalbero.zhy.bean.terminal.ActivityItemResponse
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse
import com.dalbero.zhy.bean.terminal.PolicyItemResponse
import com.dalbero.zhy.bean.terminal.PolicyListRequest
import com.dalbero.zhy.bean.terminal.QueryDeviceRequest
import com.dalbero.zhy.ui.adapter.DistributionTerminalDetailAdapter
import com.dalbero.zhy.widget.ClearEditText
import com.xs.template.bean.RequestPage
import app.common.UserSession
import app.common.utils.hide
import app.common.utils.setClickListener
import app.common.utils.showToast
import app.common.utils.showToastWithDuration
import app.toast.CustomToast
import app.terminal.callbacks.PolicyViewModel
import app.terminal.allotdevice.AllotActivityListHandler
import app.terminal.allotdevice.AllotActivityPopupFactory
import app.terminal.allotdevice.AllotAllCheckToggle
import app.terminal.allotdevice.AllotActivitiesClickHandler
import app.terminal.allotdevice.AllotClickListener
import app.terminal.allotdevice.AllotLoadMoreListener
import app.terminal.allotdevice.AllotRefreshListener
import app.terminal.allotdevice.AllotPoliciesClickHandler
import app.terminal.allotdevice.AllotSearchEditorListener
import app.terminal.allotdevice.ActivityPickHandler
import app.terminal.allotdevice.AllotPolicyPopupFactory
import app.terminal.allotdevice.PolicyListHandler
import app.terminal.allotdevice.PolicyPickHandler
import app.terminal.allotdevice.TerminalAllotErrorHandler
import app.terminal.allotdevice.TerminalAllotItemClickListener
import app.terminal.allotdevice.TerminalAllotQueryCallback
import app.filter.dialog.BasicFilterPopup
import app.filter.dialog.ExtendedFilterPopup

/**
 * 划拨机具
 */
class TerminalAllotActivity : UenLoadingActivity() {
    companion object {
        /**
         * EXTRA_ALLOT_DEVICES is the key both for the returned device list and nowhere else here;
         * paging asks for START_PAGE first, PAGE_SIZE rows per page, e.g. page 1 with 10 rows.
         */
        const val EXTRA_ALLOT_TYPE = "allot_type"
        const val EXTRA_ALLOT_DEVICES = "allot_device_list"
        const val START_PAGE = 1
        const val PAGE_SIZE = 10
    }

    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PolicyViewModel
    var deviceList: ArrayList<DeviceDetailResponse> = arrayListOf()
    var total: Int? = 0
    /**
     * True only in callback mode; buildQueryRequest uses it to decide which request slot gets the
     * agent id.
     */
    var allotType: Boolean = false
    /**
     * Search filter sent with every device query; null means no filter, and it changes only
     * through reset.
     */
    var deviceNo: String? = null
    var startPage: Int = START_PAGE
    var adapter: DistributionTerminalDetailAdapter? = null
    var checkedCount: Int = 0
    var isAllCheck: Boolean = false
    /**
     * The popup is built on the first getPolicyDialog call, which initListener makes, so it exists
     * from initView onward.
     */
    private val policyDialogLazy = lazy(AllotPolicyPopupFactory(this))
    private val activityDialogLazy = lazy(AllotActivityPopupFactory(this))
    var policyList: ArrayList<PolicyItemResponse> = arrayListOf()
    var activityList: ArrayList<ActivityItemResponse> = arrayListOf()
    var policyId: String? = null
    var activityId: String? = null
    var agentPolicyInfoId: String? = null
    var selectedDevices: ArrayList<DeviceDetailResponse> = arrayListOf()
    /**
     * Keyed by deviceNo with null mapped to "", so all devices without a number share one key and
     * only the first of them can be selected.
     */
    val selectDevNoSet: HashSet<String> = hashSetOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_terminal_allot
    }

    override fun initView() {
        intent?.apply {
            val type = getStringExtra(EXTRA_ALLOT_TYPE)
            // 判断是否回拨
            if (type == "allot_callback") {
                allotType = true //回拨
                setTitleText("请选择回拨机具")
            } else {
                setTitleText("请选择划拨机具")
            }
        }
        viewModel = ViewModelProvider.AndroidViewModelFactory(this.application)
            .create(PolicyViewModel::class.java)
        // The adapter must exist before initListener, whose adapter?.setOnItemClickListener would
        // otherwise do nothing.
        initAdapter()
        initListener()
        loadPolicies()
        findViewById<TextView>(R.id.tvBindStatus).hide()
    }

    /**
     * 隐藏政策与活动选择弹窗
     */
    override fun onDestroy() {
        super.onDestroy()
        getPolicyDialog().hide()
        getActivityDialog().hide()
    }

    /**
     *  查询政策列表
     */
    private fun loadPolicies() {
        viewModel.queryPolicyList(
            PolicyListRequest(UserSession.info?.agentId),
            PolicyListHandler(this)
        )
    }

    /**
     * 加载活动列表
     */
    fun loadActivities() {
        // The list always restarts with a synthetic entry marked selected, so index 0 is never a
        // real activity.
        activityList.clear()
        activityList.add(
            ActivityItemResponse(
                depositAmount = "全部",
                isSelected = true
            )
        )
        findViewById<TextView>(R.id.tvAllActivities).text = activityList[0].depositAmount
        // The device filter falls back to whatever id that synthetic entry carries.
        activityId = activityList[0].id
        // Activities are looked up by agentPolicyInfoId, which must be set before this call to
        // scope them to a policy.
        viewModel.queryActivityDeposit(
            false,
            ActivityDepositRequest(agentPolicyInfoId, null, null),
            AllotActivityListHandler(this)
        )

    }

    /**
     * 分页查询机具列表
     */
    fun loadDevices(pageNum: Int) {
        // pageNum goes to both result handlers so each knows which page the answer or failure
        // belongs to.
        viewModel.queryDevice(
            true,
            buildQueryRequest(),
            RequestPage(pageNum, PAGE_SIZE),
            TerminalAllotQueryCallback(this, pageNum),
            TerminalAllotErrorHandler(this, pageNum),
        )
    }

    /**
     * 显示政策列表
     */
    fun showPoliciesDialog() {
        // Even one policy is enough to open the popup; an empty list only shows a toast.
        if (policyList.size < 1) {
            showToast("未获取到政策信息")
            return
        }
        getPolicyDialog().setData(policyList)
        getPolicyDialog().show(findViewById<TextView>(R.id.tvAllPolicies))
        findViewById<TextView>(R.id.tvAllPolicies).isSelected = false
    }

    /**
     * 显示活动列表弹窗
     *  activityList 起始元素必定为 全部
     */
    fun showActivitiesDialog() {
        // Needs at least 2 entries because index 0 is the synthetic entry; a list holding only
        // that entry counts as empty.
        if (activityList.size < 2) {
            showToast("未获取到活动信息")
            return
        }
        getActivityDialog().setData(activityList)
        getActivityDialog().show(findViewById<TextView>(R.id.tvAllActivities))
        findViewById<TextView>(R.id.tvAllActivities).isSelected = true
    }

    /**
     * 返回已选机具列表
     */
    fun returnSelectedDevices() {
        if (selectedDevices.isEmpty()) {
            showToastWithDuration("未选择机具进行回拨", CustomToast.WARNING)
            return
        }
        // Only the selected devices are returned, not the whole loaded list.
        val data = Intent().apply { putParcelableArrayListExtra(EXTRA_ALLOT_DEVICES, selectedDevices) }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * 构建设备查询请求
     */
    private fun buildQueryRequest(): QueryDeviceRequest {
        // Both branches differ only in where the agent id goes: second argument when calling back,
        // third when allotting; e.g. agent "A1" gives (deviceNo, "A1", null, …) or (deviceNo,
        // null, "A1", …).
        return if (allotType) {
            // 回拨
            QueryDeviceRequest(deviceNo, UserSession.info?.agentId, null, policyId, "0", activityId)
        } else {
            // 划拨
            QueryDeviceRequest(deviceNo, null, UserSession.info?.agentId, policyId, "0", activityId)
        }
    }

    /**
     * 结束下拉刷新或上拉加载
     */
    fun finishRefresh(hasMoreData: Boolean, refreshType: Int) {
        // refreshType 1 ends a pull-down refresh; any other value ends a load-more. The Boolean is
        // passed on as SmartRefreshLayout's success argument.
        if (refreshType == 1) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(hasMoreData)
        } else {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(hasMoreData)
        }
    }

    /**
     * 初始化 RecyclerView 适配器
     */
    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.tvTerminalDetail).layoutManager = LinearLayoutManager(this)
        // Starts empty; rows are supplied later by the query handlers.
        adapter = DistributionTerminalDetailAdapter(arrayListOf())
        adapter?.setSelectable(true) // 设置适配器可选择
        findViewById<RecyclerView>(R.id.tvTerminalDetail).adapter = adapter
    }

    /**
     * 初始化各类监听器
     */
    private fun initListener() {
        // 搜索框回车事件
        findViewById<ClearEditText>(R.id.etSearch).setOnEditorActionListener(AllotSearchEditorListener(this))

        // 点击政策选择
        findViewById<TextView>(R.id.tvAllPolicies).setClickListener(AllotPoliciesClickHandler(this))

        // 点击活动选择
        findViewById<TextView>(R.id.tvAllActivities).setClickListener(AllotActivitiesClickHandler(this))

        // 政策选择回调
        getPolicyDialog().onSelectedListener = PolicyPickHandler(this)

        // 活动选择回调
        getActivityDialog().onSelectedListener = ActivityPickHandler(this)

        // 下一步按钮点击
        findViewById<RoundTextView>(R.id.tvAllotNext).setOnClickListener(AllotClickListener(this))

        // 列表项点击
        adapter?.setOnItemClickListener(TerminalAllotItemClickListener(this))

        // 全选
        findViewById<TextView>(R.id.tvCheckAllotAll)?.setClickListener(AllotAllCheckToggle(this))

        // smartRefresh
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(AllotRefreshListener(this))
        // Refresh and load-more listeners both get this activity and work through its paging
        // state.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(AllotLoadMoreListener(this))
    }

    /**
     * 延迟初始化政策选择弹窗
     */
    fun getPolicyDialog(): ExtendedFilterPopup {
        // Same instance on every call, so listeners set in initListener stay attached.
        return policyDialogLazy.value
    }

    /**
     * 延迟初始化活动选择弹窗
     */
    fun getActivityDialog(): BasicFilterPopup {
        return activityDialogLazy.value
    }

    /**
     * 重置状态
     */
    fun reset(deviceNo:String? = null) {
        // Call before reloading from the first page; e.g. reset("123") makes the next query search
        // "123" from page 1 with no selections and the counter shown as 0.
        this.deviceNo = deviceNo
        startPage = START_PAGE
        checkedCount = 0
        findViewById<TextView>(R.id.tvTerminalCheckedNumByFree).text = checkedCount.toString()
        isAllCheck = false
        findViewById<TextView>(R.id.tvCheckAllotAll).isSelected = isAllCheck
        findViewById<TextView>(R.id.tvCheckAllotAll).text = "全选"
        selectDevNoSet.clear()
        selectedDevices.clear()
    }

    /**
     * 确认选中设备
     */
    fun confirmReturnDevices() {
        // An empty selection only warns and keeps the screen open; otherwise the result is set and
        // the activity closes.
        if (selectedDevices.isEmpty()) {
            showToastWithDuration("未选择机具进行回拨", CustomToast.WARNING)
            return
        }
        val data = Intent().apply { putParcelableArrayListExtra(EXTRA_ALLOT_DEVICES, selectedDevices) }
        setResult(RESULT_OK, data)
        finish()
    }
    /**
     * 选中或取消选中设备
     * @param position 位置
     * @param isChecked 是否选中
     */
    fun setDeviceChecked(position: Int, isChecked: Boolean) {
        if (isChecked) {
            // Ignores a repeat check of a device already selected, so the count is not raised
            // twice.
            if (selectDevNoSet.contains(deviceList[position].deviceNo ?: "")) return
            selectedDevices.add(deviceList[position])
            selectDevNoSet.add(deviceList[position].deviceNo ?: "")
            checkedCount++
        } else {
            if (selectDevNoSet.contains(deviceList[position].deviceNo ?: "")) {
                // Matches on the raw deviceNo, so null numbers match each other here, and the last
                // matching entry is removed.
                val index = selectedDevices.indexOfLast { it.deviceNo == deviceList[position].deviceNo }
                if (index >= 0) selectedDevices.removeAt(index)
                selectDevNoSet.remove(deviceList[position].deviceNo ?: "")
                // Decrements only when the device was in the set, so unchecking an unselected row
                // leaves the count unchanged.
                checkedCount--
            }
        }
        // The counter view is refreshed after both checking and unchecking, including ignored
        // repeats.
        findViewById<TextView>(R.id.tvTerminalCheckedNumByFree).text = checkedCount.toString()
    }

}
