/*
 * Shows the trading-rate list for the terminals handed over by the launching intent and lets the
 * user save changes. initView creates the PolicyViewModel, sets up an empty adapter and hands this
 * activity to FinishHandler and SaveRateClickHandler for the back area and save button. initData
 * then reads the policy id and device list and sends one rate query, passing RateListCallback with
 * this activity. initData depends on initView running first, because viewModel is lateinit and
 * would throw if read before it is set.
 */
package com.dalbero.zhy.ui.terminal.sub.terminalrate

import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalbero.zhy.R
import com.dalbero.zhy.base.UenLoadingActivity
import com.dalbero.zhy.bean.terminal.DeviceInfoResponse
import com.dalbero.zhy.bean.terminal.DeviceRateResponse
import com.dalbero.zhy.bean.terminal.QueryDeviceRateRequest
import com.dalbero.zhy.ui.adapter.BasicRateAdapter

import app.common.UserSession
import app.terminal.callbacks.PolicyViewModel
import app.terminal.rate.FinishHandler
import app.terminal.rate.RateListCallback
import app.terminal.rate.SaveRateClickHandler
import app.util.isBusinessRole
import app.common.utils.setOnClick

class TerminalRateActivity : UenLoadingActivity() {

    private var policyId: String? = null
    var deviceInfoList = ArrayList<DeviceInfoResponse>()
    var rateList = ArrayList<DeviceRateResponse>()
    lateinit var viewModel: PolicyViewModel
    var adapter: BasicRateAdapter? = null

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rvTerminalRate).layoutManager = LinearLayoutManager(this)
        // The list starts empty; no rate rows are loaded here.
        adapter = BasicRateAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.rvTerminalRate).adapter = adapter
    }

    override fun initData() {
        intent?.let {
            policyId = intent.getStringExtra("policyId")
            // The device list is read from the "data_data" extra and replaces the empty default
            // list.
            deviceInfoList = intent.getParcelableArrayListExtra<DeviceInfoResponse>("data_data") as ArrayList<DeviceInfoResponse>
            // With an empty list no query is sent and the selected-count label is left as the
            // layout sets it.
            if (deviceInfoList.isNotEmpty()) {
                var deviceNo: String? = null
                // A device number is sent only for a single terminal. With three terminals
                // selected, deviceNo stays null and the request names no device.
                if (deviceInfoList.size == 1) {
                    deviceNo = deviceInfoList[0].deviceNo
                }
                val agentId: String? = UserSession.info?.agentId
                var businessId: String? = null
                // Only business-role users send their businessId; for all other users it stays
                // null.
                if (isBusinessRole()) {
                    businessId = UserSession.info?.businessId
                }
                //查询当前机具的交易费率列表
                viewModel.queryDeviceRate(QueryDeviceRateRequest(deviceNo, agentId, businessId, policyId), RateListCallback(this))
                findViewById<TextView>(R.id.tvSelectTerminal)?.let {
                    // Shows the number of terminals received, for example 3.
                    it.text = "已选择机具${deviceInfoList.size}台"
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_terminal_rate

    override fun initView() {
        setCenterTitle("修改机具费率")
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(PolicyViewModel::class.java)
        initAdapter()
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.rlTop).setOnClick(FinishHandler(this))
        findViewById<Button>(R.id.btnSave).setOnClick(SaveRateClickHandler(this))
    }

}
