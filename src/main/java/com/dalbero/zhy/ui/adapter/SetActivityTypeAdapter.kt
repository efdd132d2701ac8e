/*
 * Binds one editable amount row per activity policy and picks the label, hint and field contents
 * by the policy's concrete type. Each field gets a text watcher that receives the adapter, the
 * policy and the holder. Target and deposit policies use a single field, while flow policies use
 * two, and each of their watchers is also handed the partner field. For these three types,
 * hasFilled reflects after the bind whether the row's fields hold text. After each bind,
 * onTextChangedListener is told the row position and the whole data list.
 */
package com.dalbero.zhy.ui.adapter

import android.widget.EditText
import android.widget.TextView
import app.ui.adapter.listener.DepositDayAmountWatcher
import app.ui.adapter.listener.FlowDayServeAwardWatcher
import app.ui.adapter.listener.FlowNoFirstDayWatcher
import app.ui.adapter.listener.TargetDayAmountWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.textfield.TextInputLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.ActivityDepositPolicy
import com.dalbero.zhy.bean.ActivityFlowPolicy
import com.dalbero.zhy.bean.ActivityTargetPolicy
import com.dalbero.zhy.bean.BasePolicy

class SetActivityTypeAdapter<T : BasePolicy>() :
    BaseQuickAdapter<T, BaseViewHolder>(
        R.layout.bs_set_activation_item
    ) {

    var onTextChangedListener: OnTextChangedListener? = null

    override fun convert(helper: BaseViewHolder, item: T) {
        // Rows are kept out of recycling, so a row scrolled back or rebound gets new fields and the
        // watchers added below are never added a second time.
        helper.setIsRecyclable(false)
        val tvName = helper.getView<TextView>(R.id.tv_product_name)
        val tvName2 = helper.getView<TextView>(R.id.tv_desc3)

        val etInterval = helper.getView<EditText>(R.id.et_value)
        val etInterval2 = helper.getView<EditText>(R.id.et_value2)

        val textInputLayout = helper.getView<TextInputLayout>(R.id.text_input_layout)
        val textInputLayout2 = helper.getView<TextInputLayout>(R.id.text_input_layout2)

        if (item is ActivityTargetPolicy) {
            val targetPolicy = item as ActivityTargetPolicy
            // Example: targetLineEnd 30 and targetAmount 5000 give 绑定终端起0-30天交易5000元返. The hint
            // shows the range from 0 up to tempDayAmount.
            tvName.text = "绑定终端起0-${targetPolicy.targetLineEnd}天交易${targetPolicy.targetAmount}元返"
            textInputLayout?.hint = "0 - ${targetPolicy.tempDayAmount}"
            etInterval.setText(targetPolicy.dayAmount)
            // hasFilled is read from the field after setText, so a null or empty dayAmount leaves
            // it false.
            item.hasFilled = !etInterval.editableText.isNullOrEmpty()
            // The watcher is added after setText, so filling in the saved value does not fire it.
            etInterval.addTextChangedListener(TargetDayAmountWatcher(this, item, helper))
        } else if (item is ActivityDepositPolicy) {
            val depositPolicy = item as ActivityDepositPolicy?
            tvName.text = "${depositPolicy?.depositAmount}元押金返现"
            textInputLayout?.hint = "0 - ${depositPolicy?.tempDayAmount}"
            etInterval.setText(depositPolicy?.dayAmount)
            item.hasFilled = !etInterval.editableText.isNullOrEmpty()
            etInterval.addTextChangedListener(DepositDayAmountWatcher(this, item, helper))
        } else if (item is ActivityFlowPolicy) {
            //首达流量费
            helper?.setVisible(R.id.tv_desc, true)
            // serveType "1" labels the row 2G, and any other value, null included, labels it 4G.
            // E.g. serveType "1" with serveAmount 30 gives 首次2G流量费30元返.
            val flowPolicy = item as ActivityFlowPolicy?
            tvName.text = "首次${if (flowPolicy?.serveType == "1") "2G" else "4G"}流量费${flowPolicy?.serveAmount}元返"
            textInputLayout?.hint = "0 - ${flowPolicy?.tempDayServeAwardAmt}"
            etInterval.setText(flowPolicy?.dayServeAwardAmt)
            etInterval?.addTextChangedListener(FlowDayServeAwardWatcher(this, item, etInterval2, helper))

            //非首笔流量费
            tvName2.text = "${if (flowPolicy?.serveType == "1") "2G" else "4G"}流量费${flowPolicy?.serveAmount}元返"
            textInputLayout2?.hint = "0 - ${flowPolicy?.tempNoFirstDayServeAwardAmt}"
            etInterval2.setText(flowPolicy?.noFirstDayServeAwardAmt)
            // A flow row counts as filled only when both the first-time and the later amount
            // fields hold text.
            item.hasFilled =
                !etInterval.editableText.isNullOrEmpty() && !etInterval2.editableText.isNullOrEmpty()
            etInterval2?.addTextChangedListener(FlowNoFirstDayWatcher(this, item, etInterval, helper))
        }
        // This runs on every bind, so the listener sees the full policy list each time. The cast
        // holds because T is bounded by BasePolicy.
        onTextChangedListener?.onTextChanged(helper.adapterPosition, data as MutableList<BasePolicy>)
    }

    /**
     * Every position gets its own view type, so a holder is never used for another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnTextChangedListener {
        fun onTextChanged(position: Int, data: MutableList<BasePolicy>?)
    }
}
