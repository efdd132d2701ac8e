/*
 * Binds trade records as rows showing creation time, trade amount and trade fee.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShopTradePageChildBean;

import app.common.log.NumberFormatUtils;

import java.util.ArrayList;

public final class MerchantTradingInfoAdapter extends BaseQuickAdapter<ShopTradePageChildBean, BaseViewHolder> {
    public final ArrayList<ShopTradePageChildBean> data;

    public MerchantTradingInfoAdapter(ArrayList<ShopTradePageChildBean> data) {
        super(R.layout.item_merchant_trading_info, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, ShopTradePageChildBean item) {
       // Only the amount goes through NumberFormatUtils.formatAmount; the time and fee are shown
       // as received, and both are null when the item is null.
       if(holder != null) holder.setText(R.id.tv_time, (item != null ? item.getCreateTime() : null))
       .setText(R.id.tv_amount, NumberFormatUtils.INSTANCE.formatAmount(item != null ? item.getTradeAmount() : null))
       .setText(R.id.tv_trade_fee, item != null ? item.getTradeFee() : null);
    }

}
