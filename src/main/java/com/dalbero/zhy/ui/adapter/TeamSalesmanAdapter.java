/*
 * Binds each TeamSalesmanPageChildBean to one row by writing its user name, agent count and shop
 * count into three TextViews.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamSalesmanPageChildBean;

import java.util.ArrayList;

/**
 * Rows of the salesman list: name and the agents and shops each one has developed.
 */
public final class TeamSalesmanAdapter extends BaseQuickAdapter<TeamSalesmanPageChildBean, BaseViewHolder> {

    public TeamSalesmanAdapter(ArrayList<TeamSalesmanPageChildBean> data) {
        super(R.layout.item_team_salesman, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamSalesmanPageChildBean item) {
        // A null holder skips the row. A null item writes null into every field, and a TextView
        // shows null as empty text.
        if(holder != null) holder.setText(R.id.tvName , item != null ? item.getUserName() : null);
        if(holder != null) holder.setText(R.id.tvAgentNum , item != null ? item.getAgentNum() : null);
        if(holder != null) holder.setText(R.id.tvShopNum , item != null ? item.getShopNum() : null);
    }
}
