/*
 * Binds rate template rows. The header shows the template name and time and an expand toggle
 * driven by isShowData, and the template's child rates are shown as name and value views in a
 * FlexboxLayout rebuilt on every bind. Clicks on tv_select and ll_expand are registered as child
 * clicks, so reacting to them is left to the adapter's item-child click listener.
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
import com.dalbero.zhy.bean.RateTemplateBean

class SelectRateTemplateAdapter(data: ArrayList<RateTemplateBean>) :
    BaseQuickAdapter<RateTemplateBean, BaseViewHolder>(
        R.layout.bs_select_rate_template_item, data
    ) {

    override fun convert(helper: BaseViewHolder?, item: RateTemplateBean?) {
        // setGone shows a view when its flag is true. So tv_previous_rate appears only for
        // defaultType "1", and the rate list, the 收起 label and the up arrow appear only while
        // isShowData is true.
        helper?.setGone(R.id.tv_previous_rate, item?.defaultType == "1")?.setText(R.id.tv_product_name, item?.name)?.setText(R.id.tv_product_code, item?.templateTime)
            ?.setText(R.id.tv_expand, if (item?.isShowData == true) "收起" else "展开")?.setImageResource(R.id.iv_expand, if (item?.isShowData == true) R.drawable.arrows_up else R.drawable.arrows_down)
            ?.setGone(R.id.rate_container, item?.isShowData == true)?.addOnClickListener(R.id.tv_select)?.addOnClickListener(R.id.ll_expand)

        val rateContainer: ViewGroup? = helper?.getView<FlexboxLayout>(R.id.rate_container)
        rateContainer?.removeAllViews()
        item?.let {
            it.agentRateDtoList?.forEachIndexed { index, childBean ->
                //渲染支付比例名称
                val rateItemView =
                    mContext?.inflateViewWithRoot(R.layout.rate_template_child_item, helper?.itemView as ViewGroup, false)
                val tvRateName = rateItemView?.let { view -> view.findViewById<View>(R.id.tv_rate_name) as TextView }
                val tvRatePercent = rateItemView?.let { view -> view.findViewById<View>(R.id.tv_rate_percent) as TextView }

                tvRateName?.text = childBean.tradeName
                // A null value or unit becomes an empty string, so 0.6 with no unit shows as 0.6.
                tvRatePercent?.text = "${childBean.creditCardRateDf ?: ""}${childBean.creditCardRateDfUnit
                        ?: ""}"

                rateContainer?.addView(rateItemView)

                // The params are read back after addView, once the container has given the child
                // its own params type. The index is the new child because the container was
                // cleared, and an equal grow of 0.5 splits each line's spare width evenly.
                val itemLayoutParams =
                    rateContainer?.getChildAt(index)?.layoutParams as FlexboxLayout.LayoutParams?
                itemLayoutParams?.flexGrow = 0.5f
                rateContainer?.getChildAt(index)?.layoutParams = itemLayoutParams
            }
        }
    }
}
