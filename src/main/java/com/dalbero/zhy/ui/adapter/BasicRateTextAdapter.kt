/*
 * Renders a rate row whose item is either a TeamRateInfoBean or a ShowRateBean: tradeWayName fills
 * the header, and each child rate becomes an inflated name and value view inside a FlexboxLayout.
 * The two branches run the same steps and differ only in the bean and child list they read. The
 * container is emptied before it is filled, so a recycled row never keeps children from an earlier
 * bind.
 */
package com.dalbero.zhy.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.utils.inflateViewWithRoot
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.ShowRateBean
import com.dalbero.zhy.bean.TeamRateInfoBean

class BasicRateTextAdapter(data: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.rate_text_item_desc, data
    ) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A null item takes this branch, which sets a null header and adds no children. Items of
        // neither bean type set nothing.
        if (item == null || item is TeamRateInfoBean) {
            helper?.setText(R.id.tv_product_name, (item as TeamRateInfoBean?)?.tradeWayName)

            val rateContainer: ViewGroup? = helper?.getView<FlexboxLayout>(R.id.rate_container)
            rateContainer?.removeAllViews()

            (item as TeamRateInfoBean?)?.agentRateDtoList?.forEachIndexed { index, teamRateInfoChildBean ->
                //渲染支付比例名称
                val rateItemView =
                    mContext?.inflateViewWithRoot(R.layout.rate_text_child_item, helper?.itemView as ViewGroup, false)
                val tvRateName = rateItemView?.let { it.findViewById<View>(R.id.tv_rate_name) as TextView }
                val tvRatePercent = rateItemView?.let { it.findViewById<View>(R.id.tv_rate_percent) as TextView }

                tvRateName?.text = teamRateInfoChildBean.tradeName
                // Value and unit are joined with no separator, e.g. 0.6 and % give 0.6%.
                tvRatePercent?.text = "${teamRateInfoChildBean.creditCardRateDf}${teamRateInfoChildBean.creditCardRateDfUnit}"

                rateContainer?.addView(rateItemView)

                // The params are read back after addView, when the container has given the child
                // its own params type, which the cast expects. The index points at the new child
                // because the container started empty. A grow of 0.5 on every child splits each
                // line's spare width evenly, e.g. 100 px left over for two children widens each by
                // 50 px.
                val itemLayoutParams =
                    rateContainer?.getChildAt(index)?.layoutParams as FlexboxLayout.LayoutParams?
                itemLayoutParams?.flexGrow = 0.5f
                rateContainer?.getChildAt(index)?.layoutParams = itemLayoutParams
            }
        } else if ((item == null) || (item is ShowRateBean)) {
            helper?.setText(R.id.tv_product_name, (item as ShowRateBean?)?.tradeWayName)

            val rateContainer: ViewGroup? = helper?.getView<FlexboxLayout>(R.id.rate_container)
            rateContainer?.removeAllViews()

            (item as ShowRateBean?)?.shopRateResList?.forEachIndexed { index, showRateChildBean ->
                //渲染支付比例名称
                val rateItemView =
                    mContext?.inflateViewWithRoot(R.layout.rate_text_child_item, helper?.itemView as ViewGroup, false)
                val tvRateName = rateItemView?.let { it.findViewById<View>(R.id.tv_rate_name) as TextView }
                val tvRatePercent = rateItemView?.let { it.findViewById<View>(R.id.tv_rate_percent) as TextView }

                tvRateName?.text = showRateChildBean.tradeName
                tvRatePercent?.text = "${showRateChildBean.creditCardRateDf}${showRateChildBean.creditCardRateDfUnit}"

                rateContainer?.addView(rateItemView)

                val itemLayoutParams =
                    rateContainer?.getChildAt(index)?.layoutParams as FlexboxLayout.LayoutParams?
                itemLayoutParams?.flexGrow = 0.5f
                rateContainer?.getChildAt(index)?.layoutParams = itemLayoutParams
            }
        }
    }
}
