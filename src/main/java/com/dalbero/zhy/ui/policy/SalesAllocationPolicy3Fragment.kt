/*
 * Third step of a sales allocation flow. It lists deposit options taken from the shared
 * BasisViewModel's businessRate, lets the user tick deposits and edit their daily amounts, and
 * enables the next-step button only while every daily amount is valid. initView must run reset,
 * then initAdapter, then initListener, because the adapter and listeners depend on the view models
 * and on the cleared selection. The selection is kept twice, in selectAmountSet keyed by
 * depositAmount and in the selectedDeposit list, and depositCheckChange updates both together.
 */
package com.dalbero.zhy.ui.policy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.utils.setOnClick
import app.policy.LastStepClickHandler
import app.policy.DepositClickHandler
import app.policy.DepositSelectListener
import app.policy.SalesAllocationItemClickListener
import app.policy.SalesAllocationSelectAllToggle
import app.splash.BasisViewModel
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.DepositListBean
import com.dalbero.zhy.ui.adapter.AllocationDepositAdapter
import com.xs.template.base.BaseFragment
import app.policy.AgentPolicyViewModel

class SalesAllocationPolicy3Fragment : BaseFragment() {
    private val btnNextStep: TextView get() = requireView().findViewById(R.id.btnNextStep)
    private val btnLastStep: TextView get() = requireView().findViewById(R.id.btnLastStep)
    private val tvCheckAllotAll: TextView get() = requireView().findViewById(R.id.tvCheckAllotAll)
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)

    lateinit var basisModel: BasisViewModel
    lateinit var viewModel: AgentPolicyViewModel

    var depositList: ArrayList<DepositListBean>? = null
    var isAllCheck = false
    var allocationDepositAdapter: AllocationDepositAdapter? = null
    /**
     * Deposits are told apart only by depositAmount, so two entries with the same amount count as
     * a single selection.
     */
    val selectAmountSet = HashSet<String>()
    var selectedDeposit = ArrayList<DepositListBean>()

    override fun getLayoutId(): Int = R.layout.fragment_sales_allocation_policy_3

    // The next step stays disabled while any daily amount is empty, unfinished or out of range
    fun checkDatas() {
        depositList?.forEach {
            // A null dayAmount counts as "0.00". Text that is empty or ends in a dot, such as
            // "12.", is treated as unfinished and disables the button.
            val depositText = it.dayAmount ?: "0.00"
            if (depositText.isEmpty() || depositText.last() == '.') {
                btnNextStep.isEnabled = false
                return
            }
            val dayAmount = depositText.toDouble()
            // With a null tempDayAmount the maximum is 0.0, so any positive amount disables the
            // button. For example, a dayAmount of "50" against a tempDayAmount of "30" fails
            // because 50 > 30. An empty or null depositList enables the button.
            val maxAmount = it.tempDayAmount?.toDouble() ?: 0.0
            if (dayAmount < 0.0 || dayAmount > maxAmount) {
                btnNextStep.isEnabled = false
                return
            }
        }
        btnNextStep.isEnabled = true
    }

    /**
     * The position indexes depositList. Checking adds the deposit only when its amount is not
     * already in the set, and unchecking removes it from both collections.
     */
    fun depositCheckChange(position: Int, isCheck: Boolean) {
        val allInfo = depositList
        if (isCheck) {
            //选中了
            if (allInfo?.get(position)?.depositAmount !in selectAmountSet) {
                allInfo?.get(position)?.let { selectedDeposit.add(it) }
                selectAmountSet.add(allInfo?.get(position)?.depositAmount ?: "")
            }

        } else {
            //取消选中了
            if (allInfo?.get(position)?.depositAmount in selectAmountSet) {
                // The loop does not stop at the first match, so the index ends at the last entry
                // with the same amount.
                var index = -1
                selectedDeposit.forEachIndexed { index1, deviceRegisterBean ->
                    if (deviceRegisterBean.depositAmount == allInfo?.get(position)?.depositAmount) {
                        index = index1
                    }
                }
                if (index >= 0) {
                    selectedDeposit.removeAt(index)
                }
                selectAmountSet.remove(allInfo?.get(position)?.depositAmount)
            }
        }
    }

    private fun initAdapter() {
        // The list is taken from the activity-shared businessRate and handed to the adapter as is,
        // so edits the adapter makes to the items are visible to checkDatas.
        depositList = basisModel.businessRate.value?.policyActivityDetail?.depositList as ArrayList<DepositListBean>?
        recyclerView.layoutManager = LinearLayoutManager(context)
        allocationDepositAdapter = AllocationDepositAdapter(depositList!!)
        allocationDepositAdapter?.setCheckable(true)
        recyclerView.adapter = allocationDepositAdapter
        allocationDepositAdapter?.setOnTextChangedListener(DepositSelectListener(this))
        allocationDepositAdapter?.setOnItemClickListener(SalesAllocationItemClickListener(this))
    }

    fun reset(param: String? = null) {
        isAllCheck = false
        // Resets the select-all toggle to unselected with its default label, to match the cleared
        // collections.
        tvCheckAllotAll.isSelected = isAllCheck
        tvCheckAllotAll.text = "全选"
        selectAmountSet.clear()
        selectedDeposit.clear()
    }

    private fun initListener() {
        btnNextStep.setOnClick(DepositClickHandler(this))
        btnLastStep.setOnClick(LastStepClickHandler(this))
        tvCheckAllotAll.setOnClick(SalesAllocationSelectAllToggle(this))
    }

    override fun initView(view: View) {
        activity?.let {
            // Going through the activity-scoped provider gives this fragment the same
            // BasisViewModel instance that other fragments of the activity use.
            // AgentPolicyViewModel, by contrast, is created directly by the factory as a new
            // instance.
            basisModel =
                ViewModelProvider(
                    requireActivity(), ViewModelProvider.AndroidViewModelFactory(it.application)
                ).get(BasisViewModel::class.java)
            viewModel = ViewModelProvider.AndroidViewModelFactory(it.application)
                .create(AgentPolicyViewModel::class.java)
        }
        reset()
        initAdapter()
        initListener()
    }
}
