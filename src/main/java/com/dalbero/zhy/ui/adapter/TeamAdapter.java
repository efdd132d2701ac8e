/*
 * Binds each TeamPageChildBean to one row by writing its agent name, agent number, team size and
 * trade amount into four TextViews.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamPageChildBean;

import java.util.ArrayList;

/**
 * Rows of the sub-agent list: name, number, team size and trade amount as returned.
 */
public final class TeamAdapter extends BaseQuickAdapter<TeamPageChildBean, BaseViewHolder> {

    public TeamAdapter(ArrayList<TeamPageChildBean> data) {
        super(R.layout.item_team, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamPageChildBean item) {
        // A null holder binds nothing. A null item writes null into all four fields, and a
        // TextView shows null as empty text.
        if(holder != null) holder.setText(R.id.tvName , item != null ? item.getAgentName() : null);
        if(holder != null) holder.setText(R.id.tvAgentNo , item != null ? item.getAgentNo() : null);
        if(holder != null) holder.setText(R.id.tvTeamNum , item != null ? item.getTeamNum() : null);
        if(holder != null) holder.setText(R.id.tvTradeAmount , item != null ? item.getTradeAmount() : null);
    }
}
