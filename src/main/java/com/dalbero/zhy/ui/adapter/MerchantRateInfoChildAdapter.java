/*
 * Renders one key and one value per cell for the rate grid, and MerchantRateInfoAdapter creates a
 * new instance of this adapter for each group it binds.
 */
package com.dalbero.zhy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalbero.zhy.R;
import com.dalbero.zhy.bean.CommonRateChildBean;

import java.util.ArrayList;

public final class MerchantRateInfoChildAdapter extends BaseQuickAdapter<CommonRateChildBean, BaseViewHolder> {
    public final ArrayList<CommonRateChildBean> data;


    public MerchantRateInfoChildAdapter(ArrayList<CommonRateChildBean> data) {
        super(R.layout.item_merchant_rate_info_child, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, CommonRateChildBean item) {
       // A null item leaves both the key and the value text set to null.
       if(holder != null) holder.setText(R.id.tv_key, item != null ? item.getKey() : null);
       if(holder != null) holder.setText(R.id.tv_value, item != null ? item.getValue() : null);
    }
}
