/*
 * Lists team activation figures, one row per item with agent name, deposit amount and count.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ActivationCountTeamItem;

import java.util.ArrayList;

public final class PerformanceActivationAdapter extends BaseQuickAdapter<ActivationCountTeamItem, BaseViewHolder> {
    public final ArrayList<ActivationCountTeamItem> data;


    public PerformanceActivationAdapter(ArrayList<ActivationCountTeamItem> data) {
        super(R.layout.item_performance_activation, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, ActivationCountTeamItem item) {
        // Each value is set as returned by its getter, with no formatting, and is null when the
        // item is null.
        if(holder != null) holder.setText(R.id.tv_name , item != null ? item.getAGENTNAME() : null);
        if(holder != null) holder.setText(R.id.tv_amount , item != null ? item.getDEPOSITAMOUNT() : null);
        if(holder != null) holder.setText(R.id.tv_count , item != null ? item.getTOCOUNT() : null);
    }
}
