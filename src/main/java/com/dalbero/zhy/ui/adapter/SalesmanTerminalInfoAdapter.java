/*
 * Binds each SalesmanDetailsTerminalInfoBean to one row by writing its policy name and device
 * count into two TextViews.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.SalesmanDetailsTerminalInfoBean;

import java.util.ArrayList;

/**
 * Rows of a salesman's terminals by policy: policy name and terminal count.
 */
public final class SalesmanTerminalInfoAdapter extends BaseQuickAdapter<SalesmanDetailsTerminalInfoBean, BaseViewHolder> {

    public SalesmanTerminalInfoAdapter(ArrayList<SalesmanDetailsTerminalInfoBean> data) {
        super(R.layout.item_salesman_terminal_info, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SalesmanDetailsTerminalInfoBean item) {
        // A null holder skips the row. A null item writes null into both fields, so both show as
        // empty text.
        if(holder != null) holder.setText(R.id.tvPolicyName , item != null ? item.getPolicyName() : null);
        if(holder != null) holder.setText(R.id.tvDevNums , item != null ? item.getDevNums() : null);
    }
}
