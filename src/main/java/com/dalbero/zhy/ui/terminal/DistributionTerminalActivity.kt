/*
 * Assigns devices picked on another screen to one business, whose id and name come from the
 * launching intent. initView builds the PolicyViewModel and the device list, wires the click
 * callbacks and queries the business's policies. The device picker, the policy dialog, row
 * removal, the policy query and submission each receive a callback object built with this
 * activity, and its state sits in public fields. The picker result replaces devices. allotDevices
 * then sends their numbers, businessId and the agent id to bindBusinessUser.
 */
package com.dalbero.zhy.ui.terminal

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.csdn.roundview.RoundTextView
import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.bean.DeviceBusinessUserRequest
import com.dalbero.zhy.bean.terminal.DeviceDetailResponse
import com.dalbero.zhy.bean.terminal.SalesmanPolicyRequest
import com.dalbero.zhy.bean.terminal.SalesmanPolicyResponse
import com.dalbero.zhy.ui.adapter.TerminalTransferAdapter
import app.common.UserSession
import app.common.utils.setClickListener
import app.common.utils.showToast
import app.filter.dialog.BottomDialog
import app.terminal.callbacks.ChooseTerminalClickCallback
import app.terminal.callbacks.ChoosePolicyClickCallback
import app.terminal.callbacks.PolicyListUpdater
import app.terminal.callbacks.PolicyPickerInitializer
import app.terminal.callbacks.SelectedDeviceRemoveListener
import app.terminal.callbacks.SubmitClickCallback
import app.terminal.callbacks.PolicyViewModel
import app.terminal.callbacks.TransferCompleteHandler

class DistributionTerminalActivity : UenLoadingActivity() {

    var devices = ArrayList<DeviceDetailResponse>()
    var businessId = ""
    var businessName = ""

    /**
     * Device count as text. It is set only when a non-empty picker result arrives, so it stays
     * empty until then.
     */
    var selectedCount = ""

    /**
     * 选中政策的代理政策id
     */
    var agentPolicyId = ""
    var policyId = ""

    lateinit var viewModel: PolicyViewModel

    var transferAdapter: TerminalTransferAdapter ?= null

    var policies = ArrayList<SalesmanPolicyResponse>()

    override fun initView() {
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(
            PolicyViewModel::class.java)
        businessId = intent.getStringExtra("businessId").toString()
        businessName = intent.getStringExtra("businessName").toString()
        findViewById<TextView>(R.id.tvBusinessName).text = businessName
        setPageTitle("分配终端")
        // initAdapter has to come before initListener. Otherwise transferAdapter is still null,
        // and the safe call there skips the row click listener without any error.
        initAdapter()
        initListener()
        loadPolicies()
    }

    /**
     * 加载政策列表
     */
    private fun loadPolicies(){
        viewModel.querySalesmanPolicy(
            SalesmanPolicyRequest(UserSession.info?.agentId, businessId),
            PolicyListUpdater(this)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_distribution_terminal
    }

    override fun back(view: View) {
        onBackPressed()
    }

    private fun initAdapter(){
        // The same RecyclerView is looked up three times. The empty_list view is attached to its
        // parent, so the placeholder shows while devices is empty.
        findViewById<RecyclerView>(R.id.rvTerminalTransfer).layoutManager = LinearLayoutManager(this)
        transferAdapter = TerminalTransferAdapter(devices)
        findViewById<RecyclerView>(R.id.rvTerminalTransfer)?.adapter = transferAdapter
        transferAdapter?.setEmptyView(
            R.layout.empty_list,
            findViewById<RecyclerView>(R.id.rvTerminalTransfer)?.parent as ViewGroup?
        )
    }

    private fun initListener(){

        findViewById<RelativeLayout>(R.id.rlSelectTransferTerminal).setClickListener(ChooseTerminalClickCallback(this))

        findViewById<TextView>(R.id.tvChoosePolicy).setClickListener(ChoosePolicyClickCallback(this))

        findViewById<RoundTextView>(R.id.tvBtnConfirm).setClickListener(SubmitClickCallback(this))

        transferAdapter?.setOnItemClickListener(SelectedDeviceRemoveListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code is handled. Every other result is
        // ignored.
        if (requestCode == 4118 && resultCode == RESULT_OK){
            val result = data?.getParcelableArrayListExtra<DeviceDetailResponse>(
                "allot_device_list"
            )
            // An empty selection only shows a toast and keeps the earlier list. A result of 3
            // devices sets the label to 已选择3台 and selectedCount to "3".
            if (result?.isEmpty() == true) {
                showToast("未选择机具分配")
            } else {
                // The field is reassigned, so the list from the picker becomes both devices and
                // the adapter's data. That way the adapter and allotDevices read the same list.
                devices = result as ArrayList<DeviceDetailResponse>
                findViewById<TextView>(R.id.tvSelectTransferTerminal).text = "已选择${devices.size}台"
                selectedCount = devices.size.toString()
                transferAdapter?.setNewData(devices)
                transferAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so it goes through onBackPressed just like
        // back(view).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    fun showPoliciesDialog(){
        // The dialog opens only once at least one policy has been loaded. Before that, or with an
        // empty result, the user sees a toast instead.
        if (policies.size<1){
            showToast("未获取到政策信息")
            return
        }

        val dialog = BottomDialog(this, R.layout.bottom_dialog, R.style.BottomDialogAnimation)
        dialog.withCallback(PolicyPickerInitializer(this))
        dialog.show()
    }

    /**
     * 将选中的机具进行分配
     */
    fun allotDevices(){
        val items = ArrayList<String>(devices.size)
        devices.forEach {
            // A device with a null deviceNo is sent as an empty string. This keeps one entry per
            // device, in selection order.
            items.add(it.deviceNo?:"")
        }

        // The third argument is always the literal "1". The business id and the session agent id
        // are passed exactly as held.
        val tmp = DeviceBusinessUserRequest(businessId, UserSession.info?.agentId, "1",items)
        viewModel.bindBusinessUser(tmp, TransferCompleteHandler(this))
    }
}
