/*
 * Lets the user pick devices for a policy and returns them to the caller. The list can be filtered
 * by deposit activity and is fetched 10 devices per page. initView reads the agent policy and
 * policy ids from the intent and builds the adapter. initData then creates the view model, loads
 * the activity list, attaches listeners and requests page 1. State is kept in public fields, and
 * the activity passes itself to its listener and callback objects. Selection lives in three fields
 * that setDeviceChecked keeps in step and reset clears together: allotDeviceList, selectDevNoSet
 * and checkedCount. submitSelection returns allotDeviceList as the result.
 */
package com.dalbero.zhy.ui.terminal

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserSession
import app.filter.dialog.ExtendedFilterPopup
import app.terminal.callbacks.CheckAllClickListener
import app.terminal.callbacks.ChooseTerminalClickListener
import app.terminal.callbacks.DepositListCallback
import app.terminal.callbacks.DepositSelectCallback
import app.terminal.callbacks.DistributionDeviceItemClickListener
import app.terminal.callbacks.DistributionLoadMoreListener
import app.terminal.callbacks.DistributionPopupProvider
import app.terminal.callbacks.DistributionRefreshListener
import app.terminal.callbacks.DistributionActivitiesClick
import app.terminal.callbacks.DistributionRefreshErrorCallback
import app.terminal.callbacks.PolicyViewModel
import app.terminal.callbacks.QueryDevicesCallback
import app.toast.CustomToast
import app.common.utils.setOnClick
import app.common.utils.showToast
import app.common.utils.showToastWithDuration
import com.csdn.roundview.RoundTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.bean.DepositListBean
import com.dalbero.zhy.bean.DevNoListNotBusinessUser
import com.dalbero.zhy.bean.IdRequest
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse
import com.dalbero.zhy.ui.adapter.DistributionTerminalDetailAdapter
import com.xs.template.bean.RequestPage

class DistributionChooseTerminalActivity : UenLoadingActivity() {

    var adapter: DistributionTerminalDetailAdapter? = null
    lateinit var viewModel: PolicyViewModel

    /**
     * Changes only through setDeviceChecked and reset, one step per device that actually enters or
     * leaves selectDevNoSet.
     */
    var checkedCount = 0
    var isAllCheck = false
    var deviceList = arrayListOf<DeviceDetailResponse>()

    /**
     * Empty at start and sent as the deposit filter in every device query.
     */
    var depositAmount: String = ""
    var total: Int? = 0
    var startPage = 1
    var agentPolicyId = ""
    var policyId = ""

    /**
     * Built on first use by DistributionPopupProvider, which receives this activity.
     */
    val activityDialog: ExtendedFilterPopup by lazy(DistributionPopupProvider(this))
    /**
     * loadActivities always puts a checked "全部活动" entry first, before the query results.
     */
    var activityList = arrayListOf<DepositListBean>()
    /**
     * The devices handed back to the caller. Order follows the order they were checked.
     */
    var allotDeviceList = arrayListOf<DeviceDetailResponse>()

    // 存储已经选择过的设备编号
    val selectDevNoSet = hashSetOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_choose_terminal

    override fun initView() {
        setPageTitle("请选择机具") // 标题
        // A missing extra becomes the string "null", not an empty string, because null.toString()
        // is used.
        agentPolicyId = intent.getStringExtra("agent_policy_id").toString()
        policyId = intent.getStringExtra("policy_id").toString()
        initAdapter()
    }

    override fun initData() {
        // Calls the factory directly instead of going through a ViewModelStore, so every initData
        // makes a new instance. loadActivities needs it, so it must come first.
        viewModel =
            ViewModelProvider.AndroidViewModelFactory(application).create(PolicyViewModel::class.java)
        loadActivities()
        initListener()
        loadDevices(1)
    }

    fun initListener() {
        findViewById<TextView>(R.id.tvAllPolicies).setOnClick(DistributionActivitiesClick(this))

        activityDialog.onSelectedListener = DepositSelectCallback(this)

        findViewById<RoundTextView>(R.id.tvAllotNext).setOnClickListener(ChooseTerminalClickListener(this))

        // Runs after initView has built the adapter; otherwise the safe call would skip attaching
        // the listener.
        adapter?.setOnItemClickListener(DistributionDeviceItemClickListener(this))

        findViewById<TextView>(R.id.tvCheckAllotAll)?.setOnClick(CheckAllClickListener(this))

        // 下拉刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(DistributionRefreshListener(this))

        // 上拉加载更多
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener(DistributionLoadMoreListener(this))
    }

    fun loadActivities() {
        activityList.clear()
        activityList.add(DepositListBean(depositAmount = "全部活动", checked = true))
        // The list is cleared and seeded before the query, so the results from DepositListCallback
        // are added after the placeholder.
        viewModel.queryDepositList(IdRequest(agentPolicyId), DepositListCallback(this))
    }

    fun loadDevices(pageIndex: Int) {
        // Both callbacks get pageIndex, so each response is tied to the page that was asked for.
        viewModel.queryDevNoList(
            DevNoListNotBusinessUser(
                agentId = UserSession.info?.agentId,
                policyId = policyId,
                depositAmount = depositAmount
            ),
            RequestPage(pageIndex, 10),
            QueryDevicesCallback(this, pageIndex),
            DistributionRefreshErrorCallback(this, pageIndex)
        )
    }

    fun submitSelection() {
        // With nothing chosen, the user gets a warning and the screen stays open.
        if (allotDeviceList.isEmpty()) {
            showToastWithDuration("未选择机具进行分配", CustomToast.WARNING)
            return
        }

        val resultIntent = Intent().apply {
            // Sent as a Parcelable list under "allot_device_list".
            putParcelableArrayListExtra("allot_device_list", allotDeviceList)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    fun initAdapter() {
        findViewById<RecyclerView>(R.id.tvTerminalDetail).layoutManager =
            LinearLayoutManager(this)
        adapter = DistributionTerminalDetailAdapter(arrayListOf())
        adapter?.run {
            setSelectable(true)
            findViewById<RecyclerView>(R.id.tvTerminalDetail).adapter = this
            // The empty view goes into the RecyclerView's parent, so it appears where the list
            // would be.
            setEmptyView(
                R.layout.layout_empty_iview,
                findViewById<RecyclerView>(R.id.tvTerminalDetail)?.parent as ViewGroup?
            )

        }
    }

    fun showActivitiesDialog() {
        // Shows a toast instead of an empty popup when there are no entries.
        if (activityList.size < 1) { showToast("未获取到活动信息"); return }
        activityDialog.setData(activityList)
        activityDialog.show(this.findViewById<TextView>(R.id.tvAllPolicies))
        findViewById<TextView>(R.id.tvAllPolicies).isSelected = false
    }

    /**
     * pos must be a valid index into deviceList. For example, checking device "A" gives list [A],
     * set {A} and count 1. Checking it again changes nothing. Unchecking it brings all three back
     * to empty. Unchecking a device that was never selected does nothing.
     */
    fun setDeviceChecked(pos: Int, isChecked: Boolean) { // 选择机具设备
        when (isChecked) {
            true -> {
                if (selectDevNoSet.contains(deviceList[pos].deviceNo ?: "")) { // 判断是否已经选择
                    return
                }
                val item = deviceList[pos]
                allotDeviceList.add(item) // 添加设备到分配列表
                selectDevNoSet.add(item.deviceNo ?: "") // 更新集合
                checkedCount++ // 选中计数
            }
            false -> {
                if (selectDevNoSet.contains(deviceList[pos].deviceNo ?: "")) { // 判断是否已经选择
                    val targetDeviceNO = deviceList[pos].deviceNo // 取消目标设备编号
                    var index = -1

                    // The scan keeps the last match, and nothing is removed if there is no match.
                    allotDeviceList.forEachIndexed { idx, dto ->
                        if (dto.deviceNo == targetDeviceNO) {
                            index = idx
                        }
                    }

                    if (index >= 0) {
                        allotDeviceList.removeAt(index) // 移除指定设备
                    }
                    selectDevNoSet.remove(deviceList[pos].deviceNo ?: "") // 更新集合
                    checkedCount--
                }
            }
        }
        // The counter text is refreshed even when nothing changed.
        findViewById<TextView>(R.id.tvTerminalCheckedNumByFree).text = "$checkedCount"
    }

    /**
     * Clears the selection and the check-all state, and returns startPage to 1. deviceList and the
     * adapter data are left untouched.
     */
    fun reset() {
        startPage = 1
        checkedCount = 0
        findViewById<TextView>(R.id.tvTerminalCheckedNumByFree).text = "$checkedCount"
        isAllCheck = false
        findViewById<TextView>(R.id.tvCheckAllotAll).isSelected = isAllCheck
        findViewById<TextView>(R.id.tvCheckAllotAll).text = "全选"
        selectDevNoSet.clear()
        allotDeviceList.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the popup when the activity is destroyed. Because activityDialog is lazy, this
        // first builds the popup if it was never opened.
        activityDialog.hide()
    }

    companion object
}
