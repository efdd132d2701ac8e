/*
 * Binds each ExtendedDataBean to one row, writing its day, shop count and agent count into three
 * TextViews.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ExtendedDataBean;

import java.util.ArrayList;

/**
 * Rows of a salesman's expansion by day: the day and the shops and agents developed on it.
 */
public final class SalesmanExpandDataAdapter extends BaseQuickAdapter<ExtendedDataBean, BaseViewHolder> {

    public SalesmanExpandDataAdapter(ArrayList<ExtendedDataBean> data) {
        super(R.layout.item_salesman_expand_data, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExtendedDataBean item) {
        // A null holder binds nothing. A null item writes null into each field, and a TextView
        // shows null as empty text.
        if(holder != null) holder.setText(R.id.tvDay , item != null ? item.getDay() : null);
        if(holder != null) holder.setText(R.id.tvShopNum , item != null ? item.getShopNum() : null);
        if(holder != null) holder.setText(R.id.tvAgentNum , item != null ? item.getAgentNum() : null);
    }
}
