/*
 * Lists payee bill entries, one row per item with agent name, trade amount and count.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.QueryPayeeBillListItem;

import java.util.ArrayList;

public final class PerformanceTradingAdapter extends BaseQuickAdapter<QueryPayeeBillListItem, BaseViewHolder> {
    public final ArrayList<QueryPayeeBillListItem> data;


    public PerformanceTradingAdapter(ArrayList<QueryPayeeBillListItem> data) {
        super(R.layout.item_performance_trading, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, QueryPayeeBillListItem item) {
        if(holder != null) holder.setText(R.id.tv_name , item != null ? item.getAgentName() : null);
        // The amount is shown as returned, without the NumberFormatUtils formatting used by the
        // merchant adapters, and is null for a null item.
        if(holder != null) holder.setText(R.id.tv_amount , item != null ? item.getTradeAmount() : null);
        if(holder != null) holder.setText(R.id.tv_count , item != null ? item.getCount() : null);
    }
}
