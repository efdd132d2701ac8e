/*
 * Binds extended detail rows in one of two modes fixed at construction by the type string. When it
 * equals MerchantType.MERCHANTS's type, rows show merchant titles with the shop name and number;
 * any other value, null included, shows service-provider titles with the agent name and number.
 * Both copy icons are registered as child click targets, so the hosting screen's child-click
 * listener receives their taps.
 */
package com.dalbero.zhy.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.ExtendedDataDetailChildBean;

import app.common.MerchantType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExpandDataDetailsAdapter extends BaseQuickAdapter<ExtendedDataDetailChildBean, BaseViewHolder> {
    public final ArrayList<ExtendedDataDetailChildBean> data;

    /**
     * Compared through Intrinsics.areEqual, which accepts null on either side.
     */
    public final String type;

    public ExpandDataDetailsAdapter(ArrayList<ExtendedDataDetailChildBean> data,String type) {
        super(R.layout.item_expand_data_details, data);
        this.data = data;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, ExtendedDataDetailChildBean item) {
        // The title views are fetched directly because their text depends only on the mode, not on
        // the item.
        TextView tv_text_1 = holder != null ? holder.getView(R.id.tv_detail_title) : null;
        TextView tv_text_2 = holder != null ? holder.getView(R.id.tv_no_title) : null;
        if(Intrinsics.areEqual(type,MerchantType.MERCHANTS.getType())){
           if(tv_text_1 != null) tv_text_1.setText("商户详情");
           if(tv_text_2 != null) tv_text_2.setText("商户编号");
           if(holder != null) holder.setText(R.id.tv_name,item != null ? item.getShopName() : null).setText(R.id.tv_title_2,item != null ? item.getShopNo() : null);
         }else{
            if(tv_text_1 != null) tv_text_1.setText("服务商详情");
            if(tv_text_2 != null) tv_text_2.setText("服务商编号");
            if(holder != null) holder.setText(R.id.tv_name,item != null ? item.getAgentName() : null).setText(R.id.tv_title_2,item != null ? item.getAgentNo() : null);
        }

       if(holder != null) holder.addOnClickListener(R.id.iv_copy_1).addOnClickListener(R.id.iv_copy_2);
    }
}
