/*
 * Binds each SwitchAccountSalesmanBean to one row. The product name and user name are joined by a
 * hyphen, and the current-user flag is shown only for the selected entry.
 */
package com.dalbero.zhy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalbero.zhy.R
import com.dalbero.zhy.bean.SwitchAccountSalesmanBean

/**
 * The salesman accounts the user may switch to, one row each in the agent rows' layout: "product-name",
 * with the current-user flag on the selected one.
 */
class SwitchAccountSalesmanAdapter(data: ArrayList<SwitchAccountSalesmanBean>) :
    BaseQuickAdapter<SwitchAccountSalesmanBean, BaseViewHolder>(
        R.layout.switch_account_list_child_item, data
    ) {

    override fun convert(helper: BaseViewHolder?, item: SwitchAccountSalesmanBean?) {
        // A null part becomes empty: a productName of A with a null userName shows A-. The flag is
        // visible only when selected is true; false, null or a null item hide it.
        helper?.setText(R.id.tv_agent_name, "${item?.productName ?: ""}-${item?.userName ?: ""}")
            ?.setGone(R.id.iv_current_user_flag, item?.selected == true)
    }
}
