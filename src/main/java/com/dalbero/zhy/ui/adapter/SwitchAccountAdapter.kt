/*
 * Binds account rows. Each SwitchAccountBean shows its customer name above a collapsible list of
 * agent entries built from agentInfos, one inflated child view per entry. The list and the arrow
 * follow isShowData. The selected-agent area is hidden first and shown again if any entry has
 * selected set to true, and the whole item container is registered as a child click. Each entry
 * view gets a SwitchAccountClickListener holding the entry, this adapter, the holder, the parent
 * bean and the container.
 */
package com.dalbero.zhy.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.utils.hide
import app.common.utils.inflateViewWithRoot
import app.common.utils.show
import app.ui.adapter.listener.SwitchAccountClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.SwitchAccountBean
import com.dalbero.zhy.bean.SwitchAccountChildBean

class SwitchAccountAdapter(@JvmField val data: ArrayList<SwitchAccountBean>) :
    BaseQuickAdapter<SwitchAccountBean, BaseViewHolder>(
        R.layout.switch_account_list_item1, data
    ) {

    var onCheckChangeListener: OnCheckChangeListener? = null

    interface OnCheckChangeListener {
        fun onCheckChanged(child: SwitchAccountChildBean)
    }

    override fun convert(helper: BaseViewHolder?, item: SwitchAccountBean?) {
        helper?.setText(R.id.tv_product_name, item?.custName
            ?: "")?.setImageResource(R.id.iv_arrow, if (item?.isShowData == true) R.drawable.arrow_up else R.drawable.arrow_down)?.setGone(
            R.id.agent_group_container, item?.isShowData ?: false
        )?.setGone(R.id.select_agent_container, false)?.addOnClickListener(R.id.item_container)

        val rateContainer: LinearLayout? = helper?.getView(R.id.agent_group_container)
        rateContainer?.removeAllViews()
        item?.agentInfos?.forEachIndexed { index, childBean ->
            val rateItemView =
                mContext?.inflateViewWithRoot(R.layout.switch_account_list_child_item, helper?.itemView as ViewGroup, false)
            val tvAgentName = rateItemView?.let { it.findViewById<View>(R.id.tv_agent_name) as TextView }
            val ivCurrentUserFlag = rateItemView?.let { it.findViewById<View>(R.id.iv_current_user_flag) as ImageView }
            val dash3 = rateItemView?.let { it.findViewById<View>(R.id.dash3) as View }

            // Joins the product and agent names with a dash and turns nulls into empty strings,
            // e.g. product A with no agent name gives A-.
            tvAgentName?.text = StringBuilder().append("${childBean.productName
                ?: ""}-").append("${childBean.agentName ?: ""}").toString()
            // The dash3 divider is hidden only under the last entry, so it separates entries
            // without trailing the list.
            if (index == item.agentInfos.size - 1){
                dash3?.hide()
            }else{
                dash3?.show()
            }
            // Only a selected value of true shows the flag. Each entry view is freshly inflated,
            // so the other entries keep the flag's visibility from the layout.
            if (childBean.selected == true) {
                //渲染当前用户
                helper?.setGone(R.id.select_agent_container, true)
                ivCurrentUserFlag?.show()
            }

            rateItemView?.setOnClickListener(
                SwitchAccountClickListener(
                    childBean, this, helper, item, rateContainer
                )
            )
            rateContainer?.addView(rateItemView)
        }
    }
}
