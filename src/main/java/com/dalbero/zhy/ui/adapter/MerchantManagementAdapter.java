/*
 * Binds merchant rows with shop name, creation time, transaction count and trade amount, set in
 * one chain of calls on the holder.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ShopChildBean;

import app.common.log.NumberFormatUtils;

import java.util.ArrayList;

public final class MerchantManagementAdapter extends BaseQuickAdapter<ShopChildBean, BaseViewHolder> {
    public final ArrayList<ShopChildBean> data;

    public MerchantManagementAdapter(ArrayList<ShopChildBean> data) {
        super(R.layout.item_merchant_management, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, ShopChildBean item) {
       // Name and time fall back to empty strings, while count and amount go through
       // NumberFormatUtils, which receives null when the item is null.
       if(holder != null) holder.setText(R.id.tv_name,item != null && item.getShopName() != null ? item.getShopName() : "")
       .setText(R.id.tv_time,item != null && item.getCreateTime() != null ? item.getCreateTime() : "")
       .setText(R.id.tv_count, NumberFormatUtils.INSTANCE.formatInteger(item != null ? item.getTransNum() : null))
       .setText(R.id.tv_amount, NumberFormatUtils.INSTANCE.formatAmount(item != null ? item.getTradeAmount() : null));

    }
}
