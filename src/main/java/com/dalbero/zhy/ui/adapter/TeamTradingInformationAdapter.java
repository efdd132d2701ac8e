/*
 * Binds each TeamTradeListBean to one row by writing its date, trade amount, trade profit and
 * activation count into four TextViews.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.TeamTradeListBean;

import java.util.ArrayList;

/**
 * Rows of a sub-agent's trading by month: month, trade amount, profit and activations.
 */
public final class TeamTradingInformationAdapter extends BaseQuickAdapter<TeamTradeListBean, BaseViewHolder> {

    public TeamTradingInformationAdapter(ArrayList<TeamTradeListBean> data) {
        super(R.layout.item_team_trading_information, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamTradeListBean item) {
        // A null holder binds nothing. A null item writes null into all four fields, and a
        // TextView shows null as empty text.
        if(holder != null) holder.setText(R.id.tvDate , item != null ? item.getTradeResDate() : null);
        if(holder != null) holder.setText(R.id.tvTradeAmount , item != null ? item.getTradeAmount() : null);
        if(holder != null) holder.setText(R.id.tvTradeProfitAmount , item != null ? item.getTradeProfitAmount() : null);
        if(holder != null) holder.setText(R.id.tvActivateNum , item != null ? item.getDeviceActivateNum() : null);
    }
}
