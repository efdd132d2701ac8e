/*
 * Screen for picking terminal devices from a paged, searchable list filtered by a chosen policy,
 * for either a rate change or a deposit setup. At start it loads salesman policies for a business
 * role and the agent policy list otherwise. Picking a policy from the shared popup clears the
 * selection, reloads page one of devices and, in deposit mode, the deposit activities. The
 * selection lives in three fields kept in step: selectedDevices, selectDevNoSet and checkedCount,
 * which is shown in the counter view. Network results and UI events go to callback classes, each
 * handed this activity.
 */
package com.dalbero.zhy.ui.terminal


import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.utils.setOnClick
import app.common.utils.showToast
import app.terminal.callbacks.*
import com.csdn.roundview.RoundTextView
import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.bean.terminal.ActivityDepositRequest
import com.dalbero.zhy.bean.terminal.ActivityItemResponse
import com.dalbero.zhy.bean.terminal.AllPolicyDepositRequest
import com.dalbero.zhy.bean.terminal.DeviceInfoResponse
import com.dalbero.zhy.bean.terminal.PolicyItemResponse
import com.dalbero.zhy.bean.terminal.PolicyListRequest
import com.dalbero.zhy.bean.terminal.QueryPageDataRequest
import com.dalbero.zhy.bean.terminal.SalesmanPolicyRequest
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse
import app.filter.dialog.BottomDialog
import com.dalbero.zhy.ui.adapter.TerminalDepositAdapter
import app.common.UserSession
import app.util.isBusinessRole
import com.dalbero.zhy.widget.ClearEditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xs.template.bean.RequestPage

/**
 * 选择要修改费率或配置押金的机具
 */
class TerminalSelectActivity : UenLoadingActivity() {

    companion object

    /**
     * Each getter calls findViewById on every access, so nothing is cached and every read returns
     * the view currently in the layout.
     */
    private val tvTerminalCheckedNumByFree: TextView get() = findViewById(R.id.tvTerminalCheckedNumByFree)
    private val tvCheckRateAll: TextView get() = findViewById(R.id.tvCheckRateAll)
    private val tvAllPolicies: TextView get() = findViewById(R.id.tvAllPolicies)
    private val tvConfirm: RoundTextView get() = findViewById(R.id.tvConfirm)
    private val tRecyclerView: RecyclerView get() = findViewById(R.id.tRecyclerView)
    private val etTerminalSearch: ClearEditText get() = findViewById(R.id.etTerminalSearch)
    private val refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)

    /**
     * Holds one of two literal values, set in initView. It decides whether a policy change also
     * loads deposits and whether reloadDevices clears deviceNo.
     */
    var selectType = "terminal_modify_rate"

    override fun getLayoutId() = R.layout.activity_terminal_select

    var agentPolicyInfoId: String? = null
    lateinit var viewModel: PolicyViewModel
    var depositAdapter: TerminalDepositAdapter? = null
    /**
     * onDeviceChecked indexes this list by adapter position, so it must stay aligned with the rows
     * the adapter shows.
     */
    val deviceList: ArrayList<DeviceInfoResponse> = ArrayList()
    var checkedCount: Int = 0
    var policyList: ArrayList<PolicyItemResponse> = ArrayList()
    /**
     * Index into activityList that submitAllPolicyDeposit reads, so it must be in range when a
     * deposit is submitted.
     */
    var selectIndex = 0
    var activityList: ArrayList<ActivityItemResponse> = ArrayList()
    var selectedDevices: ArrayList<DeviceInfoResponse> = ArrayList()
    /**
     * Device numbers of the selected devices, used for quick duplicate checks. A null deviceNo is
     * keyed as "".
     */
    val selectDevNoSet: HashSet<String> = HashSet()

    /**
     * Called before a fresh page-one load so a selection made under another policy or search is
     * not carried over. The counter, the select-all label and both selection containers return to
     * their empty state.
     */
    fun reset(devNo: String? = null){
        this.devNo = devNo
        startPage = 1
        checkedCount = 0
        tvTerminalCheckedNumByFree.text = checkedCount.toString()
        isAllCheck = false
        tvCheckRateAll.isSelected = isAllCheck
        tvCheckRateAll.text = "全选"
        selectDevNoSet.clear()
        selectedDevices.clear()
    }

    /**
     * Clears the old activities before querying so entries from a previously chosen policy do not
     * linger. The businessId is sent only for a business role.
     */
    fun loadDeposits(){
        activityList.clear()
        val param = ActivityDepositRequest(
            agentPolicyInfoId,
            null,
            null,
            if (isBusinessRole()) UserSession.info?.businessId else null
        )
        viewModel.queryActivityDeposit(false, param, ActivityListCallback(this))
    }

    /**
     * Requests pages of 10 filtered by agent, deviceNo, devNo and policyId. Both result handlers
     * receive pageNum.
     */
    fun loadDevices(pageNum: Int){
        val param = QueryPageDataRequest(UserSession.info?.agentId, deviceNo, devNo
            , policyId, if (isBusinessRole()) UserSession.info?.businessId else null)
        val page = RequestPage(pageNum,10)
        viewModel.queryPageData(
            true,
            param,
            page,
            PageDataResultHandler(this, pageNum),
            RefreshFinishCallback(this, pageNum)
        )
    }

    fun loadSalesmanPolicies(){
        viewModel.querySalesmanPolicy(SalesmanPolicyRequest(UserSession.info?.agentId, UserSession.info?.businessId)
            , TerminalSelectSalesmanPolicyListCallback(this))
    }

    fun loadPolicyList(){
        viewModel.queryPolicyList(PolicyListRequest(UserSession.info?.agentId), TerminalSelectPolicyListCallback(this))
    }
    var startPage: Int = 1
    var policyId: String? = null
    var devNo: String? = null
    var deviceNo: String? = null
    var total: Int? = 0
    var salesmanPolicyList: ArrayList<SalesmanPolicyResponse> = ArrayList()

    /**
     * A single popup, built lazily by TerminalPopupProvider, serves both the agent and the
     * salesman policy lists.
     */
    private val dialogLazy = lazy(TerminalPopupProvider(this))
    /**
     * An empty list only shows a toast. Otherwise the popup is filled, anchored to tvAllPolicies,
     * and that view is marked selected while it is open.
     */
    fun showPoliciesDialog(){
        if (policyList.size < 1){
            showToast("未获取到政策信息")
            return
        }
        getDialog().setData(policyList)
        getDialog().show(tvAllPolicies)
        tvAllPolicies.isSelected = true
    }

    fun showSalesmanPolicies(){
        if (salesmanPolicyList.size < 1){
            showToast("未获取到政策信息")
            return
        }
        getDialog().setData(salesmanPolicyList)
        getDialog().show(tvAllPolicies)
        tvAllPolicies.isSelected = true
    }

    private fun getDialog() = dialogLazy.value

    /**
     * A negative position only clears the selected state. For position 2, the name, policyId and
     * agentPolicyInfoId come from policyList[2], and reset sets startPage to 1 before loadDevices
     * runs.
     */
    fun onPolicySelected(position: Int){
        tvAllPolicies.isSelected = false
        if (position > -1){
            tvAllPolicies.text = policyList[position].policyName
            policyId = policyList[position].policyId
            agentPolicyInfoId = policyList[position].agentPolicyInfoId
            reset()
            loadDevices(startPage)
            if (selectType == "terminal_modify_deposit"){
                loadDeposits()
            }
        }
    }

    /**
     * Same flow as onPolicySelected, but it reads salesmanPolicyList, and businessPolicyId becomes
     * agentPolicyInfoId. The position must refer to the list last passed to the popup.
     */
    fun onSalesmanPolicySelected(position: Int){
        tvAllPolicies.isSelected = false
        if (position > -1){
            tvAllPolicies.text = salesmanPolicyList[position].policyName
            policyId = salesmanPolicyList[position].policyId
            agentPolicyInfoId = salesmanPolicyList[position].businessPolicyId
            reset()
            loadDevices(startPage)
            if (selectType == "terminal_modify_deposit"){
                loadDeposits()
            }
        }
    }

    val activityListener = ActivityItemAdapter(this)

    //是否全选
    var isAllCheck = false

    /**
     * Any extra other than "terminal_modify_rate", including a missing one, selects deposit mode.
     * initAdapter must run before initListener, because the item listener is attached through
     * depositAdapter?. and would be skipped while the adapter is null.
     */
    override fun initView() {
        intent?.let {
            val pageName = it.getStringExtra("terminal_select_type")
            if (pageName == "terminal_modify_rate") {
                selectType = "terminal_modify_rate"
                setCenterTitle("选择要修改费率的机具")
                tvConfirm.text = "下一步"
            } else {
                selectType = "terminal_modify_deposit"
                setCenterTitle("选择要配置押金的机具")
                tvConfirm.text = "配置押金"
            }
        }
        // create builds a new instance on each initView call rather than one kept in the
        // activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(PolicyViewModel::class.java)
        initAdapter()
        initListener()
        if (isBusinessRole()){
            loadSalesmanPolicies()
        }else{
            loadPolicyList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getDialog().hide()
    }

    private fun initAdapter() {
        tRecyclerView.layoutManager = LinearLayoutManager(this)
        depositAdapter = TerminalDepositAdapter(ArrayList())
        // The empty view is attached using the RecyclerView's parent as its container.
        depositAdapter?.setEmptyView(R.layout.layout_empty, tRecyclerView?.parent as ViewGroup?)
        tRecyclerView.adapter = depositAdapter
    }

    /**
     * Always loads page 1 without clearing the selection. Deposit mode also clears the deviceNo
     * filter first.
     */
    fun reloadDevices(){
        if (selectType == "terminal_modify_rate") {
            loadDevices(1)
        } else {
            deviceNo = ""
            loadDevices(1)
        }
    }

    private fun initListener() {
        tvCheckRateAll?.let {
            it.setOnClick(CheckAllToggleHandler(this))
        }
        tvConfirm.setOnClick(ConfirmClick(this))
        tvAllPolicies.setOnClick(PoliciesClick(this))
        getDialog().onSelectedListener = TerminalSelectIndexCallback(this)
        depositAdapter?.setOnItemClickListener(DeviceItemClickListener(this))
        etTerminalSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        refreshLayout.setOnRefreshListener(TerminalRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(TerminalLoadMoreListener(this))
    }

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultFinishCallback(this))
    fun showSelectDialog() {
        val dialog = BottomDialog(this, R.layout.dialog_select_policy_grid, R.style.MyDialogStyle)
        dialog.withCallback(SelectGridBinder(this))
        dialog.show()
    }

    /**
     * Throws if activityList is empty or selectIndex is out of range. Device numbers keep
     * selection order: selecting A then B sends [A, B], and a null number is sent as "".
     * depositTempId is included only for a business role.
     */
    fun submitAllPolicyDeposit(){
        val activityContent = activityList[selectIndex]
        val deviceNos = ArrayList<String>(selectedDevices.size)
        selectedDevices.onEach {
            deviceNos.add(it.deviceNo ?: "")
        }
        val param = AllPolicyDepositRequest(activityContent.id, deviceNos,
            if (isBusinessRole()) UserSession.info?.businessId else null
            , if (isBusinessRole()) activityContent.depositTempId else null)
        viewModel.submitAllPolicyDeposit(param, DepositConfigSuccessCallback(this))
    }

    /**
     * Checking an already-selected number returns early, leaving the count unchanged. Unchecking
     * scans selectedDevices and keeps the last matching index, then removes it. Example: with 3
     * checked, unchecking one present in the set gives 2. Unchecking one that is not in the set
     * changes nothing.
     */
    fun onDeviceChecked(position: Int, isChecked: Boolean){
        //添加
        if (isChecked) {
            if (selectDevNoSet.contains(deviceList[position].deviceNo ?: "")) {
                return
            }
            selectedDevices.add(deviceList[position])
            selectDevNoSet.add(deviceList[position].deviceNo ?: "")
            checkedCount += 1
        } else {//移除
            if (selectDevNoSet.contains(deviceList[position].deviceNo ?: "")) {
                //在selectedDevices中找到要移除的机具
                var index = -1
                var ic = 0
                selectedDevices.onEach {
                    if (it.deviceNo == deviceList[position].deviceNo) {
                        index = ic
                    }
                    ic++
                }
                if (index >= 0) {
                    selectedDevices.removeAt(index)
                }
                selectDevNoSet.remove(deviceList[position].deviceNo ?: "")
                checkedCount -= 1
            }
        }
        // Refreshes the counter after every call that did not return early.
        tvTerminalCheckedNumByFree.text = checkedCount.toString()
    }
}
